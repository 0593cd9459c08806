/*
 * A selection kind that adds no state and relies on the default constructor; parse only runs the
 * inherited Selection parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class IndexSetSelection extends Selection {

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);
	}

}
