/*
 * Reads one data setting: a Name string plus optional DataTable and View children. Each child is
 * built by documentHelper.parseObject and cast to its field's class. A missing child leaves its
 * field null, and the setters let later steps replace the parsed values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PersistentDataView;
import MITI.bridges.dom.MIRDOMElement;

public class DataSetting extends CustomNode {
	
	private String name;
	private DataTable dataTable;
	private PersistentDataView view;
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) {
		super.parse(node, documentHelper);
		
		name = documentHelper.getFieldStringValue(node, "Name");
		
		MIRDOMElement fnode_dataTable = documentHelper.getChildFieldObject(node, "DataTable");
		if (fnode_dataTable != null) {
			// If parseObject returns an object of another class, this cast throws
			// ClassCastException, and the View child is then never read.
			dataTable = (DataTable) documentHelper.parseObject(fnode_dataTable);
		}
		
		MIRDOMElement fnode_view = documentHelper.getChildFieldObject(node, "View");
		if (fnode_view != null) {
			view = (PersistentDataView) documentHelper.parseObject(fnode_view);
		}
	}

	public DataTable getDataTable() {
		return dataTable;
	}

	public void setDataTable(DataTable dataTable) {
		this.dataTable = dataTable;
	}

	public PersistentDataView getView() {
		return view;
	}

	public void setView(PersistentDataView view) {
		this.view = view;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
