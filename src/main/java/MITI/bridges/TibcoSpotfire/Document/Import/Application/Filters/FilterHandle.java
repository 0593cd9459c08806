/*
 * Filter group item that points to one Filter. parse reads the base item fields, then the Filter
 * field, which stays null on a fresh handle when absent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class FilterHandle extends FilterGroupItem
{
	private Filter _Filter;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** Filter
		MIRDOMElement filterElement = util.getChildFieldObject(element, "Filter");
		if(filterElement != null)
		{
			this._Filter = (Filter)util.parseObject(filterElement);
		}
	}
	
	public Filter getFilter()
	{
		return this._Filter;
	}
	
	public void setFilter(Filter value)
	{
		this._Filter = value;
	}
}
