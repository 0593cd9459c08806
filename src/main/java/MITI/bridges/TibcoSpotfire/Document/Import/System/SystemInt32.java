/*
 * Wraps a boxed int. parse reads the base type, then the m_value field, and getValue returns it;
 * the value is 0 until parse runs.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A boxed System.Int32; the value is its m_value field.
 */
public class 
SystemInt32 extends SystemObject
{
	private int value;
	
	public SystemInt32()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		value = util.getFieldIntValue(element, "m_value");
	}

	public int getValue() 
	{
		return value;
	}
}
