/*
 * Shape axis type held by ScatterPlot3D; parse only forwards to Axis and adds no fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ShapeAxis3D extends Axis {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
