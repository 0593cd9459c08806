/*
 * Wraps a boxed boolean. parse reads the base type, then the m_value field, and getValue returns
 * it; before parse runs the value is false.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A boxed System.Boolean; the value is its m_value field.
 */
public class 
SystemBoolean extends SystemObject
{
	private boolean value;
	
	public SystemBoolean()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		value = util.getFieldBooleanValue(element, "m_value");
	}

	public boolean getValue() 
	{
		return value;
	}
}
