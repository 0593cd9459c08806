/*
 * Connector import variant of data on demand that defines no fields. BaseDataOnDemandImpl handles
 * all of its parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ConnectorImportDataOnDemandImpl extends BaseDataOnDemandImpl {

	public ConnectorImportDataOnDemandImpl() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
	}

}
