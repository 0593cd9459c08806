/*
 * Holds the implementation side of an output collection as a map from output name to
 * DataFunctionOutputImpl. The map is filled from the "Outputs" key/value array after the base
 * DocumentNode parse. Only matching type strings are accepted; otherwise the error is reported and
 * the map is left as it was.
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

public class DataFunctionOutputCollectionImpl extends DocumentNode
{
	private Map<String, DataFunctionOutputImpl> outputs = new HashMap<String, DataFunctionOutputImpl>();
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		MIRDOMElement outputsElement = domUtil.getChildFieldObject(element, "Outputs");
		
		if(outputsElement != null)
		{
			String objectType = domUtil.getObjectType(outputsElement);
			
			if(objectType.contains("System.Collections.Generic.KeyValuePair`2") && 
					objectType.contains("System.String") &&
					objectType.contains("Spotfire.Dxp.Data.DataFunctions.DataFunctionOutputImpl"))
			{
				List<KeyValuePair> keyValuePairs = new ArrayList<KeyValuePair> ();
				domUtil.parseArrayOfKeyValuePairs(outputsElement, keyValuePairs);
				
				for(KeyValuePair p: keyValuePairs)
				{
					// Null keys or values are skipped, the SystemString key's value becomes the
					// map key, and a duplicate name overwrites the earlier entry.
					if((p.getKey() != null) && (p.getValue() != null))
					{
						((Map)outputs).put(((SystemString)p.getKey()).getValue(), p.getValue());
					}
				}
			}
			else
			{
				domUtil.errorParsingKeyValuePairs(outputsElement);
			}
		}
	}

	public Map<String, DataFunctionOutputImpl> getOutputs()
	{
		return outputs;
	}
	/**
	 * Stores the given map itself, so a later parse call writes its entries into the caller's map.
	 */
	public void setOutputs(Map<String, DataFunctionOutputImpl> outputs)
	{
		this.outputs = outputs;
	}
}
