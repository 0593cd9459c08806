/*
 * Wraps the column set of a summary table. After the base DocumentNode fields are parsed, the
 * optional AllColumns child is parsed into a SummaryTableVisibleColumnCollection and stored;
 * SummaryTable reaches its columns through this node.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class SummaryTableVisibleColumnsNode extends DocumentNode
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"AllColumns");
		// If AllColumns is absent, allColumns stays null on a fresh object, so callers must check
		// it before calling getItems.
		if (fieldObject != null) this.setAllColumns((SummaryTableVisibleColumnCollection) util.parseObject(fieldObject));
	}
	
	private SummaryTableVisibleColumnCollection allColumns;
	
	public SummaryTableVisibleColumnCollection getAllColumns() { return allColumns; }
	public void setAllColumns(SummaryTableVisibleColumnCollection c) { allColumns = c; }
}
