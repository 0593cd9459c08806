package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Abstract entry of a filter group: either a handle on one filter or a nested group.
 */
public abstract class FilterGroupItem extends DocumentNode
{
	/**
	 * Adds no fields beyond DocumentNode; being abstract, only concrete item kinds can be built.
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
