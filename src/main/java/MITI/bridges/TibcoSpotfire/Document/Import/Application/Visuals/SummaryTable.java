/*
 * Reads a summary table from a DOM element. After the inherited table fields are parsed, two
 * optional child field objects go through util.parseObject and are stored: one as the category
 * axis, and one as the node that holds the visible columns.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables.TableBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class SummaryTable extends TableBase
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		// A missing CategoryAxis child leaves categoryAxis as it was, which is null on a fresh
		// object. The cast throws ClassCastException if the parsed object is not a GroupByAxis.
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"CategoryAxis");
		if (fieldObject != null) this.setCategoryAxis((GroupByAxis) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"ColumnsNode");
		if (fieldObject != null) this.setColumnsNode((SummaryTableVisibleColumnsNode) util.parseObject(fieldObject));
	}
	
	private GroupByAxis categoryAxis;
	
	public GroupByAxis getCategoryAxis() { return categoryAxis; }
	public void setCategoryAxis(GroupByAxis axis) { categoryAxis = axis; }
	
	private SummaryTableVisibleColumnsNode columnsNode;
	
	public SummaryTableVisibleColumnsNode getColumnsNode() { return columnsNode; }
	public void setColumnsNode(SummaryTableVisibleColumnsNode node) { columnsNode = node; }
}
