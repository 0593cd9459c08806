/*
 * Hierarchy filter variant with no fields of its own; parse defers to HierarchyFilter unchanged.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CheckBoxHierarchyFilter extends HierarchyFilter
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
