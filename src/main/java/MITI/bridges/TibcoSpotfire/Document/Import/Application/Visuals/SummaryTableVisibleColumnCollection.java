/*
 * Collects the visible columns of a summary table. parse passes the Items child field object to
 * util.parseArray along with the items list that this object owns.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class SummaryTableVisibleColumnCollection extends DocumentNode
{
	public SummaryTableVisibleColumnCollection()
	{
		// The list is created up front, so parse always has a list to pass and getItems is
		// non-null unless setItems stores null.
		this.items = new ArrayList<SummaryTableVisibleColumn>();
	}
	
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Items");
		// Without an Items child, parseArray is not called and the list stays as constructed or as
		// last set.
		if (fieldObject != null) util.parseArray(fieldObject,items);
	}
	
	private List<SummaryTableVisibleColumn> items;
	
	public List<SummaryTableVisibleColumn> getItems() { return items; }
	public void setItems(List<SummaryTableVisibleColumn> l) { items = l; }
}
