/*
 * Holds expression functions as a list of string-keyed pairs, each value a
 * DataFunctionExpressionFunctionNode. parse reads the Items child and checks its declared type
 * before handing it to util.parseArrayOfKeyValuePairs, so only pair arrays naming the expected key
 * and value types are loaded.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * DataFunctionExpressionFunctionCollection class.
 */
public class DataFunctionExpressionFunctionCollection extends DocumentNode
{
	/**
	 * A list of pairs rather than a map, so nothing here merges entries that share a key.
	 */
	private List<KeyValuePair<SystemString,DataFunctionExpressionFunctionNode>> items = new ArrayList<KeyValuePair<SystemString,DataFunctionExpressionFunctionNode>>(); //IDictionary<String,Spotfire.Dxp.Data.DataFunctions.DataFunctionExpressionFunctionNode>
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.IParseNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);
		MIRDOMElement child;
		
		child = util.getChildFieldObject(parentNode,"Items");
        if (child!=null)
        {
        	String type = util.getObjectType(child);
        	
        	// The type string must contain all three names as substrings. For example, a
        	// KeyValuePair`2 over System.String with an unrelated value type fails the third test
        	// and goes to errorParsingObjectType instead of being parsed.
        	if ((type.contains("System.Collections.Generic.KeyValuePair`2"))
        		&&(type.contains("System.String"))
        		&&(type.contains("Spotfire.Dxp.Data.DataFunctions.DataFunctionExpressionFunctionNode")))
        	{
        		util.parseArrayOfKeyValuePairs(child, items); 
        	}
        	else
        	{
        		util.errorParsingObjectType(child);            		
        	}
        }
	}

	/**
	 * @return the items
	 */
	public List<KeyValuePair<SystemString, DataFunctionExpressionFunctionNode>> getItems() {
		return items;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(
			List<KeyValuePair<SystemString, DataFunctionExpressionFunctionNode>> items) {
		this.items = items;
	}	
}
