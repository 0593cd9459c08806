/*
 * Wraps the list of ColumnAddition entries held in an expression transformation. parse looks for
 * an "Items" child, checks from its type string that it is a generic List of ColumnAddition, and
 * lets GenericList parse the entries; any other type is reported through
 * util.errorParsingObjectType.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ColumnAdditionCollection extends SystemObject {

	private List<ColumnAddition> _items;

	public ColumnAdditionCollection() {
		// Starts as an empty list, so getItems returns an empty list rather than null when "Items"
		// is missing or has the wrong type.
		_items = new ArrayList<ColumnAddition>();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "Items");
		if (childObj != null) {
			String objectType = util.getObjectType(childObj);
			// Both substrings must appear: a List`1 whose element type is not ColumnAddition goes
			// to the error branch, and _items keeps the list it had before this call.
			if (objectType.contains("System.Collections.Generic.List`1") && objectType.contains("Spotfire.Dxp.Data.Transformations.ColumnAddition")) {
				GenericList<ColumnAddition> listObj = new GenericList<ColumnAddition>();
				listObj.parse(childObj, util);
				// The list from GenericList replaces the earlier one instead of being merged into
				// it.
				_items = listObj.getItems();
			} else {
				util.errorParsingObjectType(childObj);
			}
		}

	}

	public List<ColumnAddition> getItems() {
		return _items;
	}

	public void setItems(List<ColumnAddition> val) {
		_items = val;
	}

}
