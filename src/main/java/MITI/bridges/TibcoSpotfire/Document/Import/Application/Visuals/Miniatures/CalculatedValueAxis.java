/*
 * Axis of a calculated-value miniature; its parse only delegates to Axis.parse and keeps no extra
 * state of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Axis;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CalculatedValueAxis extends Axis {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
