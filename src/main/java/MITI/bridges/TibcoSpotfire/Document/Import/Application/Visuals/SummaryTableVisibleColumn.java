/*
 * Holds one visible column of a summary table, read from a DOM element. It keeps a column name
 * read as a string field and, when that child is present, a parsed DataColumn reference.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class SummaryTableVisibleColumn extends DocumentNode
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		// The name is set unconditionally, so whatever getFieldStringValue returns for an absent
		// field replaces any earlier value.
		this.setDataColumnName(util.getFieldStringValue(parent, "DataColumnName"));

		// The reference is set only when its child exists, so a column can carry a name without a
		// DataColumn.
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"DataColumnReference");
		if (fieldObject != null) this.setDataColumnReference((DataColumn) util.parseObject(fieldObject));
	}
	
	private String dataColumnName;
	
	public String getDataColumnName() { return dataColumnName; }
	public void setDataColumnName(String name) { dataColumnName = name; }

	private DataColumn dataColumnReference;
	
	public DataColumn getDataColumnReference() { return dataColumnReference; }
	public void setDataColumnReference(DataColumn column) { dataColumnReference = column; }
}
