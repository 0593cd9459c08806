package MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Bounds of a visual; only the position (x, y) is read, as visuals are ordered by it.
 */
public class 
Rectangle extends SystemObject
{
	private int x;
	private int y;
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// The field names are the lower-case "x" and "y"; the width and height fields are never
		// read.
		x = util.getFieldIntValue(element, "x");
		y = util.getFieldIntValue(element, "y");
	}

	public int getX() 
	{
		return x;
	}

	public int getY() 
	{
		return y;
	}
}
