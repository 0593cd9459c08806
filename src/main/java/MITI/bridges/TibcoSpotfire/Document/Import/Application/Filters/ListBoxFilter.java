/*
 * Column filter for a list box; its column comes from the ColumnFilter parse, and it stores no
 * additional field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ListBoxFilter extends ColumnFilter
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// SearchExpression is looked up but not kept
		util.getChildFieldObject(element, "SearchExpression");
	}
}
