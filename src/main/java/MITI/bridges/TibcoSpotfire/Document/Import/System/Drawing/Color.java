/*
 * Holds a parsed color object's name, numeric value, known-color code and state, each read from a
 * named field of the element after the common SystemObject part has been parsed.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class 
Color extends SystemObject
{
	private String name;
	@SuppressWarnings("unused")
	private long value;
	@SuppressWarnings("unused")
	private short knownColor;
	@SuppressWarnings("unused")
	private short state;
	
	public Color()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		String valueString = util.getFieldStringValue(element, "value");
 		
		// A null, empty or non-numeric value string leaves value unchanged, 0 on a fresh instance;
		// for example "abc" raises NumberFormatException, which is swallowed.
		if (valueString != null && ! valueString.isEmpty())
		{
			try
			{
				value = Long.valueOf(valueString);
			}
			catch (NumberFormatException ex)
			{
			}
		}
		
		name = util.getFieldStringValue(element, "name");
		// knownColor and state come straight from DOMUtil's short reader, with no fallback
		// handling here.
		knownColor = util.getFieldShortValue(element, "knownColor");
		state = util.getFieldShortValue(element, "state");
	}

	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public long getValue() 
	{
		return value;
	}

	public void setValue(long value) 
	{
		this.value = value;
	}

	public short getKnownColor() 
	{
		return knownColor;
	}

	public void setKnownColor(short knownColor) 
	{
		this.knownColor = knownColor;
	}

	public short getState() 
	{
		return state;
	}

	public void setState(short state) 
	{
		this.state = state;
	}	
}
