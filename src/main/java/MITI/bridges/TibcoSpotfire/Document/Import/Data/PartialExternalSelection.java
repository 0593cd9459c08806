/*
 * Like the explicit variant, but it points to a selection provider. After the PartialSelection
 * parse it reads the Operation string and, when present, a DataTable and a DataSelectionProvider.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class PartialExternalSelection extends PartialSelection {

	public void parse(MIRDOMElement featureContext, DOMUtil util) {
		super.parse(featureContext, util);

		// Operation
		operation = util.getFieldStringValue(featureContext, "Operation");

		// Table
		MIRDOMElement dataFC = util.getChildFieldObject(featureContext, "Table");
		if (dataFC != null) {
			table = (DataTable)util.parseObject(dataFC);
		}

		// SelectionProvider
		dataFC = util.getChildFieldObject(featureContext, "SelectionProvider");
		if (dataFC != null) {
			// A SelectionProvider element of a type other than DataSelectionProvider makes the
			// cast throw ClassCastException.
			selectionProvider = (DataSelectionProvider)util.parseObject(dataFC);
		}
	}

	/**
	 * This initial value only holds until parse, which always assigns operation from
	 * getFieldStringValue.
	 */
	private String operation = "";
	private DataTable table;
	private DataSelectionProvider selectionProvider;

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

	public DataSelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	public void setSelectionProvider(DataSelectionProvider selectionProvider) {
		this.selectionProvider = selectionProvider;
	}
}
