/*
 * Bullet-graph miniature visualization that extends the shared miniature fields with a scale value
 * axis and a comparative value expression column. Parse runs the superclass first, then fills each
 * of the two from its named child element.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class BulletGraphMiniatureVisualization extends MiniatureVisualization {
	private BulletGraphScaleAxis valueAxis;
	private BulletGraphExpressionColumn comparativeValueExpressionColumn;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		// Each child is optional; when it is absent the field keeps its prior value, which is null
		// on a fresh object. The cast throws ClassCastException if parseObject builds some other
		// type.
		MIRDOMElement childElement = util.getChildFieldObject(element, "ValueAxis");
		if (childElement != null) {
			this.valueAxis = (BulletGraphScaleAxis)util.parseObject(childElement);
		}
		MIRDOMElement element1 = util.getChildFieldObject(element, "ComparativeValueExpressionColumn");
		if (element1 != null) {
			this.comparativeValueExpressionColumn = (BulletGraphExpressionColumn)util.parseObject(element1);
		}
	}

	public BulletGraphScaleAxis getValueAxis() {
		return this.valueAxis;
	}
	public void setValueAxis( BulletGraphScaleAxis value ) {
		this.valueAxis = value;
	}
	public BulletGraphExpressionColumn getComparativeValueExpressionColumn() {
		return this.comparativeValueExpressionColumn;
	}
	public void setComparativeValueExpressionColumn( BulletGraphExpressionColumn value ) {
		this.comparativeValueExpressionColumn = value;
	}
}
