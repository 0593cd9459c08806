/*
 * A data comparer whose parse adds nothing to the inherited DataComparer parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataComparer;
import MITI.bridges.dom.MIRDOMElement;

public class NaturalStringComparer extends DataComparer
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory) 
	{
		super.parse(ele, factory);
		
	}
}
