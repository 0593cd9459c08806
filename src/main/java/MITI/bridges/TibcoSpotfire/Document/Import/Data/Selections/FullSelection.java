/*
 * A selection kind with no extra fields; parse defers entirely to Selection, so only the base
 * fields and the optional data table reference are filled.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class FullSelection extends Selection {

	public FullSelection() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);
	}

}
