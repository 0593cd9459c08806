package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * The kind of a column (imported, calculated...), known by its name.
 */
public class DataColumnType extends SystemObject {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Name
		name = util.getFieldStringValue(element, "Name");
	}

	/**
	 * Null until parse runs, so toString returns null rather than a text on an unparsed instance.
	 */
	private String name;

	/**
	 * Returns the name, empty when the Name field is absent.
	 */
	public String toString() {
		return name;
	}
}
