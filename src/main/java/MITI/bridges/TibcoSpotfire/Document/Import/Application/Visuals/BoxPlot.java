/*
 * Reads a box plot from the document, in the same shape as the bar chart. The trellis fields come
 * first through super.parse. Then X, Y, Color, ReferenceLines and FittingModels are each looked up
 * by field name and parsed through DOMUtil.parseObject. Every child is optional, and its getter
 * returns null when the element lacks it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Box plot: X and Y scale axes, colors, reference lines and fitting models.
 */
public class BoxPlot extends TrellisVisualization {
	private ScaleAxis x;
	private ScaleAxis y;
	private ColorAxis color;
	private ReferenceLines referenceLines;
	private FittingModelCollection fittingModels;

	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		// Trellis settings are read before the chart's own children; each child is optional and
		// leaves its field null when absent.
		super.parse(containerElement, reader);

		MIRDOMElement xObject = reader.getChildFieldObject(containerElement, "X");
		if (xObject != null) {
			// Both axes are cast to ScaleAxis; a child of another type makes the cast throw
			// instead of being skipped.
			x = (ScaleAxis)reader.parseObject(xObject);
		}

		MIRDOMElement yObject = reader.getChildFieldObject(containerElement, "Y");
		if (yObject != null) {
			y = (ScaleAxis)reader.parseObject(yObject);
		}

		MIRDOMElement colorObject = reader.getChildFieldObject(containerElement, "Color");
		if (colorObject != null) {
			color = (ColorAxis)reader.parseObject(colorObject);
		}

		MIRDOMElement referenceLinesObject = reader.getChildFieldObject(containerElement, "ReferenceLines");
		if (referenceLinesObject != null) {
			referenceLines = (ReferenceLines)reader.parseObject(referenceLinesObject);
		}

		MIRDOMElement fittingModelsObject = reader.getChildFieldObject(containerElement, "FittingModels");
		if (fittingModelsObject != null) {
			// Parsed as a single FittingModelCollection object; its type name is not checked
			// before the cast.
			fittingModels = (FittingModelCollection)reader.parseObject(fittingModelsObject);
		}
	}

	public ScaleAxis getX() {
		return x;
	}

	public ScaleAxis getY() {
		return y;
	}

	public ColorAxis getColor() {
		return color;
	}

	public ReferenceLines getReferenceLines() {
		return referenceLines;
	}

	public FittingModelCollection getFittingModels() {
		return fittingModels;
	}
}
