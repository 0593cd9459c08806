/*
 * Records a removed column by its name only. parse reads the base type first, then the Name field,
 * which getName returns.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * What is kept of a removed column: its name.
 */
public class RemovedDataColumn extends SystemObject {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Name
		name = util.getFieldStringValue(element, "Name");
	}

	/**
	 * Null until parse runs.
	 */
	private String name;

	public String getName() {
		return name;
	}
}
