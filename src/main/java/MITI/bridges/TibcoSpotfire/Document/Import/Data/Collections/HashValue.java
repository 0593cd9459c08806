/*
 * Holds a hash read from a DOM element: after the base SystemObject parsing, the first value under
 * Elements inside the HashValue child is kept as a string.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class HashValue extends SystemObject 
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		MIRDOMElement hashField =
				factory.getChildFieldObject(ele, "HashValue");
		// An absent HashValue child leaves the stored string null.
		if(hashField != null)
			this.hashValue =
				hashField.getFirstElementValue("Elements");
	}
	
	private String hashValue;
	public String getHashValue()
	{
		return this.hashValue;
	}
	public void setHashValue(String value)
	{
		this.hashValue = value;
	}
	
}
