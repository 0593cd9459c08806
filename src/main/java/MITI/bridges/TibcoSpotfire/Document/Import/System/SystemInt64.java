/*
 * Wraps a boxed long. parse reads the base type, then m_value through getFieldLongValue, and
 * getValue returns it; the value is 0 until parse runs.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A boxed System.Int64; the value is its m_value field.
 */
public class 
SystemInt64 extends SystemObject
{
	private long value;
	
	public SystemInt64()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		value = util.getFieldLongValue(element, "m_value");
	}

	public long getValue() 
	{
		return value;
	}
}
