/*
 * Wraps the ColumnRemoval entries of an expression transformation. The "Items" child is accepted
 * only when its type string names both a generic List`1 and ColumnRemoval; GenericList then parses
 * the entries, and any other type is passed to util.errorParsingObjectType.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ColumnRemovalCollection extends SystemObject {

	private List<ColumnRemoval> _items;

	public ColumnRemovalCollection() {
		// An empty default, so callers of getItems need no null check unless setItems has been
		// given null.
		_items = new ArrayList<ColumnRemoval>();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "Items");
		if (childObj != null) {
			String objectType = util.getObjectType(childObj);
			// A type check by substring: a List`1 of another element type fails it, is reported as
			// an error, and leaves _items unchanged.
			if (objectType.contains("System.Collections.Generic.List`1") && objectType.contains("Spotfire.Dxp.Data.Transformations.ColumnRemoval")) {
				GenericList<ColumnRemoval> listObj = new GenericList<ColumnRemoval>();
				listObj.parse(childObj, util);
				// The parsed list replaces the current one.
				_items = listObj.getItems();
			} else {
				util.errorParsingObjectType(childObj);
			}
		}

	}

	public List<ColumnRemoval> getItems() {
		return _items;
	}

	public void setItems(List<ColumnRemoval> val) {
		_items = val;
	}

}
