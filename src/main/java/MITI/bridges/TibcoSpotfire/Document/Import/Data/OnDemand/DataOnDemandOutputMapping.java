/*
 * Output mapping for on-demand data. Its parse only delegates to DataFunctionOutputImpl, so it
 * differs from its base in type alone.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputImpl;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandOutputMapping extends DataFunctionOutputImpl {
	
	public DataOnDemandOutputMapping() {
		super() ;
	}

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	}
}
