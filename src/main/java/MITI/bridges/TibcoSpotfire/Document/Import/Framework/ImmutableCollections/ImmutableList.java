/*
 * Wraps an ordered item list parsed from the Items child array through util.parseArray, with the
 * same parsing as DocumentNodeListBase but without document node fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class ImmutableList<T extends SystemObject> extends SystemObject
{
	/**
	 * Starts empty, so an element without Items yields an empty list rather than null.
	 */
	private List<T> items = new ArrayList<>();

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent, util);

		MIRDOMElement itemsElement = util.getChildFieldObject(parent, "Items");
		if (itemsElement != null)
		{
			util.parseArray(itemsElement, items);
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
