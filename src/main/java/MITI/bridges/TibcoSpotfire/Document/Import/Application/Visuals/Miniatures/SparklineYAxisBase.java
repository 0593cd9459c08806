/*
 * Extends Axis directly, not SparklineYAxis, and its parse only runs Axis.parse, adding no fields
 * of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Axis;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class SparklineYAxisBase extends Axis {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
