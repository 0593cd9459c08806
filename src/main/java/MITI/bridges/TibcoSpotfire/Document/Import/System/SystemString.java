/*
 * Takes its text from an attribute rather than from a serialized field, unlike the boxed number
 * types. getValue returns that text, and setValue can overwrite it after parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A String element; its text is the Value attribute.
 */
public class 
SystemString extends SystemObject
{
	private String value;
	
	public SystemString()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		value = element.getAttribute("Value");
	}

	public String getValue() 
	{
		return value;
	}

	public void setValue(String value) 
	{
		this.value = value;
	}
}
