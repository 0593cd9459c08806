/*
 * Abstract root of the filter types that adds no state; its parse runs only the DocumentNode
 * parse, which subclasses then extend.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public abstract class FilterBase extends DocumentNode
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
