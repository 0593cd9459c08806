/*
 * Holds a bullet-graph expression column read from the document DOM; its parse adds nothing to
 * what ExpressionColumn.parse reads.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ExpressionColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class BulletGraphExpressionColumn extends ExpressionColumn {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
