/*
 * Procedure parameter type with no fields of its own. parse only delegates to
 * DataOnDemandParameter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandProcedureParameter extends DataOnDemandParameter {

	public DataOnDemandProcedureParameter() {
	}

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	}
}
