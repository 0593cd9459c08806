/*
 * Holds the elements of a parsed generic list object; parse reads the common SystemObject part,
 * then lets DOMUtil fill the existing items list from the "_items" child field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class 
GenericList<T extends SystemObject> extends SystemObject
{
	private List<T> items = new ArrayList<T>();	
	
	public GenericList()
	{
	}
	
	@SuppressWarnings("unchecked")
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		MIRDOMElement itemsFieldObject = util.getChildFieldObject(element, "_items");
		
		// Without that field the list stays empty on a fresh instance.
		if (itemsFieldObject != null)
		{
			util.parseArray(itemsFieldObject, items);
		}
	}

	public List<T> getItems() 
	{
		return items;
	}

	public void setItems(List<T> items) 
	{
		this.items = items;
	}
	
	
}
