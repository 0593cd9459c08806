/*
 * Axis of an icon miniature; its parse only delegates to Axis.parse, adding no fields of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Axis;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class IconAxis extends Axis {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
