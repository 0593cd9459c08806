/*
 * Wraps a boxed float. parse reads the base type, then m_value through getFieldFloatValue, and
 * getValue returns it; the value is 0.0 until parse runs.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A boxed System.Single; the value is its m_value field.
 */
public class 
SystemSingle extends SystemObject
{
	private float value;
	
	public SystemSingle()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		value = util.getFieldFloatValue(element, "m_value");
	}

	public float getValue() 
	{
		return value;
	}
}
