/*
 * Map-chart layer that carries a data-driven visualization, read from the Visualization child
 * after MapChartLayer's parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class MapChartDataLayer extends MapChartLayer {

	private LayerVisualization visualization;

	public MapChartDataLayer() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_Visualization = util.getChildFieldObject(element, "Visualization");
		if (child_Visualization != null) {
			// LayerVisualization is abstract, so parseObject must return a concrete subclass such
			// as FeatureLayerVisualization or MarkerLayerVisualization. Any other type makes this
			// cast throw.
			visualization = (LayerVisualization) util.parseObject(child_Visualization);
		}
	}

	public LayerVisualization getVisualization() {
		return visualization;
	}

	public void setVisualization(LayerVisualization visualization) {
		this.visualization = visualization;
	}

}
