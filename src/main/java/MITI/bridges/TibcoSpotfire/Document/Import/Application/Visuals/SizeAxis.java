/*
 * Size axis shared by ScatterLayer and ScatterPlot3D; parse only forwards to Axis, adding no
 * fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class SizeAxis extends Axis {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
