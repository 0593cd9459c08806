/*
 * A string comparer whose parsing is wholly the inherited DataComparer parsing, with no fields of
 * its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class StringDataComparer extends DataComparer
{	
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory) 
	{
		super.parse(ele, factory);
		
	}
}
