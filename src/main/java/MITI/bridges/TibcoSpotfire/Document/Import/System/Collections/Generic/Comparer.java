/*
 * Abstract comparer type for parsed document objects; its parse reads no fields of its own and
 * only delegates to SystemObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public abstract class 
Comparer<T extends SystemObject> extends SystemObject
{
	public Comparer()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
