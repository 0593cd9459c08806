/*
 * Reads the Items field of a document node into a list of DataRelation objects after the inherited
 * DocumentNode parse runs; getItems exposes that list.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataRelationCollection extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Items
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "Items");
		if (fieldChild != null) {
			// The list passed here is the one created with the object, so getItems returns it
			// empty, not null, when Items is absent.
			util.parseArray(fieldChild, dataRelations);
		}
	}
	
	private List<DataRelation> dataRelations = new ArrayList<DataRelation>();
	
	public List<DataRelation> getItems () {
		return dataRelations;
	}
}
