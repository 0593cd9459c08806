/*
 * Trellis visualization for a map chart whose only added content is its layer collection, read
 * from the Layers child after TrellisVisualization's parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TrellisVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class MapChart extends TrellisVisualization {
	/**
	 * Null when the element has no Layers child; otherwise a MapChartLayerCollection whose items
	 * are the individual layers.
	 */
	private MapChartLayerCollection layers;

	public MapChart() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_Layers = util.getChildFieldObject(element, "Layers");
		if (child_Layers != null) {
			layers = (MapChartLayerCollection) util.parseObject(child_Layers);
		}
	}

	public MapChartLayerCollection getLayers() {
		return layers;
	}

	public void setLayers(MapChartLayerCollection layers) {
		this.layers = layers;
	}

}
