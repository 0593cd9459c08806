/*
 * Declares a document node that adds no fields and parses only through the inherited DocumentNode
 * logic; VisualPanel extends it to add panel data.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Layout;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class SplitterChildNode extends DocumentNode {		
		@Override
		public void parse(MIRDOMElement element, DOMUtil util) {
			super.parse(element, util);					
		}
}
