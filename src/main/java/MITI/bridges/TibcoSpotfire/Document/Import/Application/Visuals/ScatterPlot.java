/*
 * Reads a scatter plot: the TrellisVisualization part is parsed first, then optional ScatterLayer,
 * ReferenceLines and FittingModels children, each parsed by the reader and cast to its type when
 * present.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ScatterPlot extends TrellisVisualization {
	private ReferenceLines referenceLines;
	private ScatterLayer scatterLayer;
	private FittingModelCollection fittingModels;

	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		// The layer is read before the reference lines and fitting models, an order that differs
		// from the field declarations; an absent child leaves its field null on a new instance.
		MIRDOMElement scatterLayerObject = reader.getChildFieldObject(containerElement, "ScatterLayer");
		if (scatterLayerObject != null) {
			scatterLayer = (ScatterLayer)reader.parseObject(scatterLayerObject);
		}

		MIRDOMElement referenceLinesObject = reader.getChildFieldObject(containerElement, "ReferenceLines");
		if (referenceLinesObject != null) {
			referenceLines = (ReferenceLines)reader.parseObject(referenceLinesObject);
		}
		
		MIRDOMElement fittingModelsObject = reader.getChildFieldObject(containerElement, "FittingModels");
		if (fittingModelsObject != null) {
			// A child that parses to anything other than a FittingModelCollection makes the cast
			// throw ClassCastException.
			fittingModels = (FittingModelCollection)reader.parseObject(fittingModelsObject);
		}
	}

	public ScatterLayer getScatterLayer() {
		return scatterLayer;
	}

	public void setScatterLayer(ScatterLayer scatterLayer) {
		this.scatterLayer = scatterLayer;
	}

	public ReferenceLines getReferenceLines() {
		return referenceLines;
	}

	public void setReferenceLines(ReferenceLines referenceLines) {
		this.referenceLines = referenceLines;
	}

	public FittingModelCollection getFittingModels() {
		return fittingModels;
	}

	public void setFittingModels(FittingModelCollection fittingModels) {
		this.fittingModels = fittingModels;
	}
}
