/*
 * Base type for on-demand parameters. parse only delegates to SystemObject, and the named and
 * procedure parameters extend it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandParameter extends SystemObject {

	public DataOnDemandParameter() {
		super() ;
	}

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	}
}
