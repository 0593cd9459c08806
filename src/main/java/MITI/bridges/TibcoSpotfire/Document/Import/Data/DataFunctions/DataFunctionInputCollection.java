/*
 * Rebuilds a collection of data function inputs from a serialized DOM element. parse runs the base
 * DocumentNode parse first. It then turns the "Items" key/value array into a map from input name
 * to DataFunctionInput, and finally parses the "Impl" child into the companion
 * DataFunctionInputCollectionImpl. Both children are optional: without them the map stays empty
 * and impl stays null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataFunctionInputCollection extends DocumentNode
{
	/**
	 * Set from the "Impl" child or through setImpl; null when the element has no such child.
	 */
	private DataFunctionInputCollectionImpl impl;
	
	/**
	 * Filled only by parse; when two pairs share a name, HashMap.put keeps the later value.
	 */
	private Map<String, DataFunctionInput> items = new HashMap<String, DataFunctionInput> ();
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		MIRDOMElement itemsElement = domUtil.getChildFieldObject(element, "Items");
		
		if(itemsElement != null)
		{
			String objectType = domUtil.getObjectType(itemsElement);
			
			// The type string must contain all three names; any other type is reported through
			// errorParsingKeyValuePairs and no items are added.
			if(objectType.contains("System.Collections.Generic.KeyValuePair`2") && 
					objectType.contains("System.String") &&
					objectType.contains("Spotfire.Dxp.Data.DataFunctions.DataFunctionInput"))
			{
				List<KeyValuePair> keyValuePairs = new ArrayList<KeyValuePair> ();
				domUtil.parseArrayOfKeyValuePairs(itemsElement, keyValuePairs);
				
				for(KeyValuePair p: keyValuePairs)
				{
					// Pairs missing a key or a value are dropped. Each key is cast to
					// SystemString, so a key of another type raises ClassCastException.
					if((p.getKey() != null) && (p.getValue() != null))
					{
						((Map)items).put(((SystemString)p.getKey()).getValue(), p.getValue());
					}
				}
			}
			else
			{
				domUtil.errorParsingKeyValuePairs(itemsElement);
			}
		}
		
		MIRDOMElement implElement = domUtil.getChildFieldObject(element, "Impl");
		if(implElement != null)
		{
			impl = (DataFunctionInputCollectionImpl)domUtil.parseObject(implElement);
		}
	}
	
	public DataFunctionInputCollectionImpl getImpl() 
	{
		return impl;
	}

	public void setImpl(DataFunctionInputCollectionImpl impl)
	{
		this.impl = impl;
	}
	
	public Map<String, DataFunctionInput> getItems() { return items; }
}
