/*
 * Abstract panel base for extension panels; it adds no state, and parse passes straight through to
 * Panel.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class CustomPanel extends Panel
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
