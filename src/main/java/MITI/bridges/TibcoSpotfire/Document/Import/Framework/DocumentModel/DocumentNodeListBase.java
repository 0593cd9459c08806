/*
 * Document node holding an ordered list of parsed items: parse first reads the document node
 * fields, then passes the Items child element to util.parseArray together with the current list.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DocumentNodeListBase<T extends SystemObject> extends DocumentNode
{
	/**
	 * Starts empty, so a missing Items child leaves an empty list rather than null.
	 */
	private List<T> items = new ArrayList<>();

	public DocumentNodeListBase()
	{
		super();
	}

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
