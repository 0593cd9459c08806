/*
 * Input reference for a data-on-demand function with no fields of its own. parse only runs
 * DocumentNode's parsing, and BaseDataOnDemandImpl collects these objects from its InputReferences
 * array.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandFunctionInputReference extends DocumentNode {

	public DataOnDemandFunctionInputReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
	}
}
