/*
 * An Axis subtype used for each trellis dimension; its parse does nothing beyond the Axis parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TrellisAxis extends Axis
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
	}
}
