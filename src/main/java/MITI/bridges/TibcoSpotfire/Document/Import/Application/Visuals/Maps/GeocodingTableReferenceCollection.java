/*
 * Holds a list of GeocodingTableReference items read from the Items child, which
 * DOMUtil.parseArray fills using the list passed in.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class GeocodingTableReferenceCollection extends DocumentNode {
	/**
	 * The list starts empty rather than null, so getItems returns null only after setItems was
	 * given null.
	 */
	private List<GeocodingTableReference> items = new ArrayList<GeocodingTableReference>();

	public GeocodingTableReferenceCollection() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_Items = util.getChildFieldObject(element, "Items");
		// Without an Items child, the list stays empty, or stays as it was previously set.
		if (child_Items != null) {
			util.parseArray(child_Items, items);
		}
	}

	public List<GeocodingTableReference> getItems() {
		return items;
	}

	public void setItems(List<GeocodingTableReference> items) {
		this.items = items;
	}

}
