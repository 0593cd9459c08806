/*
 * A concrete DataSelection that adds nothing; parse delegates entirely to DataSelection, which
 * reads Name and PartialSelections.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataSpecialSelection extends DataSelection {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
