/*
 * Scale axis type used for the X and Y of ScatterLayer; parse adds nothing and forwards to
 * ScaleAxisBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ScaleAxis extends ScaleAxisBase {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
