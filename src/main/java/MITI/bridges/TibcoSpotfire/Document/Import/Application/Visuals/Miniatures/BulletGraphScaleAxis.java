/*
 * Scale axis of a bullet graph; its parse only delegates to ScaleAxisBase.parse, so it reads no
 * fields of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScaleAxisBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class BulletGraphScaleAxis extends ScaleAxisBase {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
