/*
 * Extends the generic table with a column list. parse first reads the TableBase fields and then,
 * if a TableColumns child exists, parses it into a TableColumnCollection held in tableColumns.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables.TableBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TablePlotBase extends TableBase
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"TableColumns");
		// With no TableColumns child, tableColumns keeps its prior value, which is null on a fresh
		// object.
		if (fieldObject != null) this.setTableColumns((TableColumnCollection) util.parseObject(fieldObject));
	}
	
	private TableColumnCollection tableColumns;
	
	public TableColumnCollection getTableColumns() { return tableColumns; }
	public void setTableColumns(TableColumnCollection c) { tableColumns = c; }
}
