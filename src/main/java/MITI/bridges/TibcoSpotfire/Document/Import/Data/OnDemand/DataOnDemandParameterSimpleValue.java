/*
 * Value type between the plain parameter value and the expression value. Its parse only delegates
 * to the base.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandParameterSimpleValue extends DataOnDemandParameterValue {

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	}
}
