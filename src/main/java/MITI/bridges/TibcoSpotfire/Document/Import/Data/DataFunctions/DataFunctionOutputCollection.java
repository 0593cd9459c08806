/*
 * Mirrors the input collection for outputs. After the base DocumentNode parse, parse reads the
 * "Items" key/value array into a map from output name to DataFunctionOutput. It then reads the
 * optional "Impl" child into a DataFunctionOutputCollectionImpl. Missing children leave the map
 * empty and impl null.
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

public class DataFunctionOutputCollection extends DocumentNode
{
	private DataFunctionOutputCollectionImpl impl;
	
	/**
	 * Filled only by parse, and a name seen twice keeps its last value.
	 */
	private Map<String, DataFunctionOutput> items = new HashMap<String, DataFunctionOutput> ();
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
				
		MIRDOMElement itemsElement = domUtil.getChildFieldObject(element, "Items");
		
		if(itemsElement != null)
		{
			String objectType = domUtil.getObjectType(itemsElement);
			
			// A type string missing any of the three names is reported through
			// errorParsingKeyValuePairs, and no items are added.
			if(objectType.contains("System.Collections.Generic.KeyValuePair") && 
					objectType.contains("System.String") &&
					objectType.contains("Spotfire.Dxp.Data.DataFunctions.DataFunctionOutput"))
			{
				List<KeyValuePair> keyValuePairs = new ArrayList<KeyValuePair> ();
				domUtil.parseArrayOfKeyValuePairs(itemsElement, keyValuePairs);
				
				for(KeyValuePair p: keyValuePairs)
				{
					// Pairs with a null key or value are dropped; the key must be a SystemString,
					// whose string value becomes the map key.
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
			impl = (DataFunctionOutputCollectionImpl)domUtil.parseObject(implElement);
		}
	}
	
	public DataFunctionOutputCollectionImpl getImpl() 
	{
		return impl;
	}

	public void setImpl(DataFunctionOutputCollectionImpl impl)
	{
		this.impl = impl;
	}
	
	public Map<String, DataFunctionOutput> getItems() { return items; }
}
