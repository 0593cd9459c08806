/*
 * Parses the implementation side of a data function input collection. After the base DocumentNode
 * parse, the "Inputs" child, a serialized array of key/value pairs, becomes a map from input name
 * to DataFunctionInputImpl. Without an "Inputs" child the map stays empty.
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

public class DataFunctionInputCollectionImpl extends DocumentNode
{
	private Map<String, DataFunctionInputImpl> inputs = new HashMap<String, DataFunctionInputImpl>();
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		MIRDOMElement inputsElement = domUtil.getChildFieldObject(element, "Inputs");
		
		if(inputsElement != null)
		{
			String objectType = domUtil.getObjectType(inputsElement);
			
			// The type string must name the pair type, String keys and DataFunctionInputImpl
			// values; otherwise the error is reported and nothing is added.
			if(objectType.contains("System.Collections.Generic.KeyValuePair`2") && 
					objectType.contains("System.String") &&
					objectType.contains("Spotfire.Dxp.Data.DataFunctions.DataFunctionInputImpl"))
			{
				List<KeyValuePair> keyValuePairs = new ArrayList<KeyValuePair> ();
				domUtil.parseArrayOfKeyValuePairs(inputsElement, keyValuePairs);
				
				for(KeyValuePair p: keyValuePairs)
				{
					// Null keys or values are skipped, and with a repeated name the last pair
					// wins.
					if((p.getKey() != null) && (p.getValue() != null))
					{
						((Map)inputs).put(((SystemString)p.getKey()).getValue(), p.getValue());
					}
				}				
			}
			else
			{
				domUtil.errorParsingKeyValuePairs(inputsElement);
			}
		}
	}

	public Map<String, DataFunctionInputImpl> getInputs()
	{
		return inputs;
	}
}
