/*
 * Holds the key/value pairs of a parsed dictionary object: parse first lets SystemObject read the
 * common part of the element, then hands the "KeyValuePairs" child field, if present, to DOMUtil,
 * which fills the existing list in place.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class 
Dictionary<T1 extends SystemObject, T2 extends SystemObject> extends SystemObject
{
	private List<KeyValuePair<T1, T2>> keyValuePairs = new ArrayList<KeyValuePair<T1, T2>>();	
	
	public Dictionary()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		MIRDOMElement keyValuePairsFieldObject = util.getChildFieldObject(element, "KeyValuePairs");
		
		// A missing field leaves the list as it was, empty on a fresh instance.
		if (keyValuePairsFieldObject != null)
		{
			util.parseArrayOfKeyValuePairs(keyValuePairsFieldObject, keyValuePairs);
		}
	}

	public List<KeyValuePair<T1, T2>> getKeyValuePairs() 
	{
		return keyValuePairs;
	}

	public void setKeyValuePairs(List<KeyValuePair<T1, T2>> keyValuePairs) 
	{
		this.keyValuePairs = keyValuePairs;
	}
	
	
}
