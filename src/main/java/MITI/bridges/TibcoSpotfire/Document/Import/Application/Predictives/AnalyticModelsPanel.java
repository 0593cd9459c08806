/*
 * A Panel subtype whose parse only delegates to Panel's parse, so it reads nothing beyond what
 * Panel reads.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class AnalyticModelsPanel extends Panel {
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);		
	}	
		
}
