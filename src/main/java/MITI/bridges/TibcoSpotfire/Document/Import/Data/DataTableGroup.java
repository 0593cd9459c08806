/*
 * A data table group whose parse reads the Tables array into a list of DataTableReference objects
 * after the inherited DocumentNode parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.DataTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataTableGroup extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		
		// Tables
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "Tables");
		if (fieldChild != null) {
			// The list given to parseArray is the field's own list, so getTables returns it empty
			// when Tables is absent; setTables can swap it out.
			util.parseArray(fieldChild, tables);
		}
	}
	
	private List<DataTableReference> tables = new ArrayList<DataTableReference>();

	public List<DataTableReference> getTables() {
		return tables;
	}

	public void setTables(List<DataTableReference> tables) {
		this.tables = tables;
	}
}
