/*
 * Column filter with no extra state; its column comes from the ColumnFilter parse it forwards to.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CheckBoxFilter extends ColumnFilter
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
