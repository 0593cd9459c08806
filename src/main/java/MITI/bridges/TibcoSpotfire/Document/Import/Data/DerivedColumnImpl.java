/*
 * A DataColumnImpl that also records the ColumnProducerColumnName string. parse runs the column
 * parsing first and then reads that field, so subclasses that call super.parse get both.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DerivedColumnImpl extends DataColumnImpl {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		
		// ColumnProducerColumnName
		columnProducerColumnName = util.getFieldStringValue(element, "ColumnProducerColumnName");
	}

	// Fields
	private String columnProducerColumnName;

	public String getColumnProducerColumnName() {
		return columnProducerColumnName;
	}
	public void setColumnProducerColumnName(String columnProducerColumnName) {
		this.columnProducerColumnName = columnProducerColumnName;
	}
}
