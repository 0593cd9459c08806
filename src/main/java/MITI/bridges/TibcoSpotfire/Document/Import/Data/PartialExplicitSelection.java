/*
 * One part of a data selection, tied to a table. After the PartialSelection parse it reads the
 * Operation string and, when present, a DataTable and a Selection, each cast from the parseObject
 * result.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.Selection;
import MITI.bridges.dom.MIRDOMElement;

public class PartialExplicitSelection extends PartialSelection {

	public void parse(MIRDOMElement featureContext, DOMUtil util) {
		super.parse(featureContext, util);

		// Operation
		operation = util.getFieldStringValue(featureContext, "Operation");

		// Table
		MIRDOMElement dataFC = util.getChildFieldObject(featureContext, "Table");
		if (dataFC != null) {
			table = (DataTable)util.parseObject(dataFC);
		}

		// Selection
		dataFC = util.getChildFieldObject(featureContext, "Selection");
		if (dataFC != null) {
			selection = (Selection)util.parseObject(dataFC);
		}
	}

	private String operation;
	private DataTable table;
	private Selection selection;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public DataTable getTable() {
		return table;
	}

	public void setTable(DataTable table) {
		this.table = table;
	}

	public Selection getSelection() {
		return selection;
	}

	public void setSelection(Selection selection) {
		this.selection = selection;
	}
}
