/*
 * Common base for information model elements. parse adds nothing and only hands the object on to
 * SystemObject's parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class InformationModelElement extends SystemObject {

	@Override
	public void parse(MIRDOMElement object, DOMUtil domUtil) {
		super.parse(object, domUtil);
	}
}
