/*
 * Ordered list of graphical table columns, filled from the Items child of the DOM element during
 * parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class GraphicalTableColumnCollection extends DocumentNode {
	private List<GraphicalTableColumn> items;

	/**
	 * The list starts empty, so a fresh object returns an empty list, not null, from getItems.
	 */
	public GraphicalTableColumnCollection() {
		this.items = new ArrayList<GraphicalTableColumn>();
	}

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		MIRDOMElement childElement = util.getChildFieldObject(element, "Items");
		if (childElement != null) {
			// parseArray receives the existing list rather than returning a new one; without an
			// Items child the list keeps its current contents.
			util.parseArray(childElement, this.items);
		}
	}

	public List<GraphicalTableColumn> getItems() {
		return this.items;
	}
	public void setItems( List<GraphicalTableColumn> value ) {
		this.items = value;
	}
}
