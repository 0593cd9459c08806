package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A System.Guid struct, read from its fields _a (int), _b and _c (short) and _d to _k (byte).
 */
public class 
SystemGuid extends SystemObject
{
	private static final String[] BYTE_FIELDS = { "_d", "_e", "_f", "_g", "_h", "_i", "_j", "_k" };
	
	private String value;
	
	public SystemGuid()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// _b and _c are masked to 16 bits so that negative shorts print as four hex digits.
		StringBuilder guid = new StringBuilder(String.format("%08x-%04x-%04x-", util.getFieldIntValue(element, "_a"),
			util.getFieldShortValue(element, "_b") & 0xffff, util.getFieldShortValue(element, "_c") & 0xffff));
		for (int i = 0; i < BYTE_FIELDS.length; i++)
		{
			// A dash after the first two bytes gives the 8-4-4-4-12 grouping.
			if (i == 2)
			{
				guid.append('-');
			}
			// Each byte is read as a short and masked to 8 bits, giving exactly two hex digits.
			guid.append(String.format("%02x", util.getFieldShortValue(element, BYTE_FIELDS[i]) & 0xff));
		}
		value = guid.toString();
	}

	/**
	 * The usual text form, e.g. 0f8fad5b-d9cb-469f-a165-70867728950e.
	 */
	public String toString() 
	{
		return value;
	}
}
