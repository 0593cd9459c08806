/*
 * Collection node holding data-on-demand entries. parse reads the Items array into items after
 * DocumentNode's own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataOnDemandCollection extends DocumentNode {
	/**
	 * Starts empty, so a document with no Items field yields an empty list.
	 */
	private List <DataOnDemand> items = new ArrayList <DataOnDemand>();

	public DataOnDemandCollection() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Items");
		if (child != null) {
			domUtil.parseArray(child, items);
		}
	}

	public List<DataOnDemand> getItems() {
		return items;
	}

	public void setItems(List<DataOnDemand> items) {
		this.items = items;
	}
}
