/*
 * Document node holding an ordered list of filter group items, which can be handles to single
 * filters or nested groups.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupItemCollection extends DocumentNode
{
	private List<FilterGroupItem> _Items;
	
	/**
	 * The list is created here, so getItems returns a non-null list until setItems replaces it.
	 */
	public FilterGroupItemCollection()
	{
		this._Items = new ArrayList<FilterGroupItem>();
	}
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** Items
		MIRDOMElement itemsElement = util.getChildFieldObject(element, "Items");
		if(itemsElement != null)
		{
			// parseArray is handed the existing list rather than returning a new one, so the
			// parsed items go into the same instance that getItems returns.
			util.parseArray(itemsElement, this._Items);
		}
	}
	
	public List<FilterGroupItem> getItems()
	{
		return this._Items;
	}
	
	public void setItems(List<FilterGroupItem> value)
	{
		this._Items = value;
	}
}
