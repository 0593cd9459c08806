/*
 * Holds the data columns of a table plot as a list of DataColumn. parse passes the Items child
 * field object and this list to util.parseArray, in the same way as the summary table's column
 * collection.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class TableColumnCollection extends DocumentNode
{
	public TableColumnCollection()
	{
		// The list is created here so parse has a list to pass and getItems is non-null on a fresh
		// object.
		this.items = new ArrayList<DataColumn>();
	}
	
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Items");
		// Without an Items child the list is left untouched.
		if (fieldObject != null) util.parseArray(fieldObject,items);
	}
	
	private List<DataColumn> items;
	
	public List<DataColumn> getItems() { return items; }
	public void setItems(List<DataColumn> l) { items = l; }
}
