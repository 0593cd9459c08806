/*
 * Reads a name mapper whose Items field is a serialized array of key/value pairs with string keys
 * and MapperReference values. parse runs DocumentNode's parse first and then checks the element
 * type name. When it matches, items is filled with the values and the string keys are dropped. Any
 * other element type is reported through errorParsingKeyValuePairs, and items is left as it was.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class GenericNameMapper extends DocumentNode {
	/**
	 * Starts empty, so callers see an empty list rather than null when Items is absent.
	 */
	private List <MapperReference> items = new ArrayList <MapperReference>();

	public GenericNameMapper() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement itemsSerialized = domUtil.getChildFieldObject(value, "Items");
		if(itemsSerialized != null) {
			String itemsType = domUtil.getObjectType(itemsSerialized);
			// All three substrings must appear in the type name, and missing any one sends the
			// field to the error branch.
			if (itemsType.contains("System.Collections.Generic.KeyValuePair`2") && 
				itemsType.contains("System.String") && itemsType.contains("Spotfire.Dxp.Data.Columns.MapperReference")) {
				// key/value pairs are parsed first, then only the values are kept
				ArrayList t = new ArrayList();
				domUtil.parseArrayOfKeyValuePairs(itemsSerialized, t);
				domUtil.collectKeyValuePairValues(t, items);
			}
			else {
				domUtil.errorParsingKeyValuePairs(itemsSerialized);
			}
		}
	}

	public List<MapperReference> getItems() {
		return items;
	}

	public void setItems(List<MapperReference> items) {
		this.items = items;
	}	
}
