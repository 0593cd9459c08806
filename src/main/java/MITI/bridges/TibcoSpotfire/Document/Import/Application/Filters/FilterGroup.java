/*
 * Abstract filter group item that holds a nested item collection and an expanded flag, both read
 * during parse after the base item fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class FilterGroup extends FilterGroupItem
{
	private FilterGroupItemCollection _Items;
	private boolean _Expanded;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		// Items is set only when its field exists, but Expanded is assigned on every parse. A
		// second parse therefore overwrites a flag set through setExpanded.
		super.parse(element, util);
		
		// *** Items
		MIRDOMElement itemsElement = util.getChildFieldObject(element, "Items");
		if(itemsElement != null)
		{
			this._Items = (FilterGroupItemCollection)util.parseObject(itemsElement);
		}
		
		// *** Expanded
		this._Expanded = util.getFieldBooleanValue(element, "Expanded");
	}
	
	public FilterGroupItemCollection getItems()
	{
		return this._Items;
	}
	
	public void setItems(FilterGroupItemCollection value)
	{
		this._Items = value;
	}
	
	public boolean isExpanded()
	{
		return this._Expanded;
	}
	
	public void setExpanded(boolean value)
	{
		this._Expanded = value;
	}
}
