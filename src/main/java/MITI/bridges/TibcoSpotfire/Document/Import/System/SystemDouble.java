/*
 * Wraps a boxed double. parse reads the base type, then m_value through getFieldDecimalValue, and
 * getValue returns it; the value is 0.0 until parse runs.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A boxed System.Double; the value is its m_value field.
 */
public class 
SystemDouble extends SystemObject
{
	private double value;
	
	public SystemDouble()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		value = util.getFieldDecimalValue(element, "m_value");
	}

	public double getValue() 
	{
		return value;
	}
}
