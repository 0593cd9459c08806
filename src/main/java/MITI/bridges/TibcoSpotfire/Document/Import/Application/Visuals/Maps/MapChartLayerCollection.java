/*
 * Ordered list of map-chart layers, such as ImageLayer, MapChartDataLayer, TileLayer and WmsLayer,
 * filled from the Items child by DOMUtil.parseArray.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class MapChartLayerCollection extends DocumentNode {
	/**
	 * The list starts empty, so getItems returns an empty list rather than null when the element
	 * has no Items child.
	 */
	private List<MapChartLayer> items = new ArrayList<MapChartLayer>();

	public MapChartLayerCollection() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_Items = util.getChildFieldObject(element, "Items");
		if (child_Items != null) {
			util.parseArray(child_Items, items);
		}
	}

	public List<MapChartLayer> getItems() {
		return items;
	}

	public void setItems(List<MapChartLayer> items) {
		this.items = items;
	}

}
