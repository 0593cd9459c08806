/*
 * Concrete extension visual with no fields of its own; parsing runs through CustomVisual to
 * VisualContent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CustomVisualization extends CustomVisual
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
