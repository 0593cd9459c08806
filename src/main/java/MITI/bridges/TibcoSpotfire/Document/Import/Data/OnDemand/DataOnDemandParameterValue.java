/*
 * Root of the on-demand parameter value types. parse only delegates to SystemObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandParameterValue extends SystemObject {
	public DataOnDemandParameterValue() {
		super() ;
	}

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	}
}
