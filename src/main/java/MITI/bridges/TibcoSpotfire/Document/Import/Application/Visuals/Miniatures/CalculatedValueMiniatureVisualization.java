/*
 * Calculated-value miniature visualization that reads an optional ValueAxis child into a
 * CalculatedValueAxis, after the shared miniature fields are read.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CalculatedValueMiniatureVisualization extends MiniatureVisualization {
	private CalculatedValueAxis valueAxis;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		MIRDOMElement childElement = util.getChildFieldObject(element, "ValueAxis");
		// If ValueAxis is missing, the field is left untouched and stays null on a fresh object.
		if (childElement != null) {
			this.valueAxis = (CalculatedValueAxis)util.parseObject(childElement);
		}
	}

	public CalculatedValueAxis getValueAxis() {
		return this.valueAxis;
	}
	public void setValueAxis( CalculatedValueAxis value ) {
		this.valueAxis = value;
	}
}
