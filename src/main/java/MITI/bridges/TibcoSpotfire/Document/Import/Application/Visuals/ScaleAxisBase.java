/*
 * Common parent of ScaleAxis and ScaleAxis3D; its parse only forwards to Axis and reads nothing
 * itself.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ScaleAxisBase extends Axis {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
