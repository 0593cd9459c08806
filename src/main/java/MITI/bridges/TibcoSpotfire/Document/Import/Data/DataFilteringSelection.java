package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A filtering; all it holds comes from the base selection parse.
 */
public class DataFilteringSelection extends DataSelection {

	/**
	 * Filtering adds no fields; all selection data is read by DataSelection.
	 */
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	} 
}
