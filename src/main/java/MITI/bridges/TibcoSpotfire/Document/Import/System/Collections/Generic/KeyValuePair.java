/*
 * Holds one parsed key and value; parse reads the common SystemObject part, then parses the "key"
 * and "value" child fields independently through DOMUtil.parseObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class 
KeyValuePair<T1 extends SystemObject, T2 extends SystemObject> extends SystemObject
{
	private T1 key;
	private T2 value;
	
	public KeyValuePair()
	{
	}
	
	@SuppressWarnings("unchecked")
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		MIRDOMElement keyFieldObject = util.getChildFieldObject(element, "key");
		
		// A missing field leaves the key null on a fresh instance; the value below behaves the
		// same way.
		if (keyFieldObject != null)
		{
			// The cast to T1 is unchecked, so a key of the wrong type only fails where it is later
			// used as T1.
			key = (T1)util.parseObject(keyFieldObject);
		}
		
		MIRDOMElement valueFieldObject = util.getChildFieldObject(element, "value");
		
		if (valueFieldObject != null)
		{
			value = (T2)util.parseObject(valueFieldObject);
		}
	}

	public T1 getKey() 
	{
		return key;
	}

	public void setKey(T1 key) 
	{
		this.key = key;
	}

	public T2 getValue() 
	{
		return value;
	}

	public void setValue(T2 value) 
	{
		this.value = value;
	}
	
	
}
