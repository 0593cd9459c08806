/*
 * Reads a pie chart node: TrellisVisualization parses the shared trellis part first, then an
 * optional ScatterLayer child is read into a field exposed through a plain getter and setter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class PieChart extends TrellisVisualization {
	private ScatterLayer scatterLayer;
	
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		// A missing ScatterLayer child leaves the field unchanged, null on a new object; a child
		// that parses to anything other than a ScatterLayer makes the cast throw
		// ClassCastException.
		MIRDOMElement scatterLayerObject = reader.getChildFieldObject(containerElement, "ScatterLayer");
		if (scatterLayerObject != null) {
			scatterLayer = (ScatterLayer)reader.parseObject(scatterLayerObject);
		}
	}

	public ScatterLayer getScatterLayer() {
		return scatterLayer;
	}

	public void setScatterLayer(ScatterLayer scatterLayer) {
		this.scatterLayer = scatterLayer;
	}
}
