/*
 * Holds the groups of data tables. parse runs the DocumentNode parsing, then reads the Groups
 * array into a list of DataTableGroup, and each group in turn reads its table references.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataTableGroupCollection extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Groups
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "Groups");
		if (fieldChild != null) {
			// Without a Groups child the list stays empty.
			util.parseArray(fieldChild, groups);
		}
	}
	
	private List<DataTableGroup> groups = new ArrayList<DataTableGroup>();

	public List<DataTableGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<DataTableGroup> groups) {
		this.groups = groups;
	}
}
