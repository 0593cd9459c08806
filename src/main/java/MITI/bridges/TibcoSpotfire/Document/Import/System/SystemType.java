package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A serialized TypeObject; only its full type name is kept.
 */
public class 
SystemType extends SystemObject
{
	private String fullTypeName;
	
	public SystemType()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		// super.parse is not called, so getType() of a SystemType stays null.
		fullTypeName = element.getAttribute("FullTypeName");
	}

	public String getFullTypeName() 
	{
		return fullTypeName;
	}
}
