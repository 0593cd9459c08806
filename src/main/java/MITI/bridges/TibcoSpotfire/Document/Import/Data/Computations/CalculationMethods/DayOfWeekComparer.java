/*
 * A Comparer over SystemInt32 values whose parsing is left entirely to the generic Comparer base;
 * it reads no fields of its own from the element.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Computations.CalculationMethods;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Comparer;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemInt32;
import MITI.bridges.dom.MIRDOMElement;

public class DayOfWeekComparer extends Comparer<SystemInt32> 
{

	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
	}
}
