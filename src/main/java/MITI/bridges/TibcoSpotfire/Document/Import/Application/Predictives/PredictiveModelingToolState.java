/*
 * A custom node that adds no fields; parse only delegates to CustomNode's parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class PredictiveModelingToolState extends CustomNode {
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);		
	}
	
}
