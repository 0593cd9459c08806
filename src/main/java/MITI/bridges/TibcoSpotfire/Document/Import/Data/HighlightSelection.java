/*
 * A document node with no fields of its own; parse only runs the DocumentNode parsing on the
 * element.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class HighlightSelection extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	} 
}
