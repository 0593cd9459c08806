/*
 * Reads the IDname field of a custom data source node into IDName, after CustomDataSource base
 * parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class GenerateDataSource extends CustomDataSource {
	
	private String IDName;
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		super.parse(node, documentHelper);
		
		// The lookup key spells IDname with a lowercase n, unlike the field name, and must match
		// the stored field exactly.
		IDName = documentHelper.getFieldStringValue(node, "IDname");
		
		MIRDOMElement fnode_NodeID = documentHelper.getChildFieldObject(node, "NodeID");
		if (fnode_NodeID != null) {
			// NodeID is not processed
		}
	}

	public String getIDName() {
		return IDName;
	}

	public void setIDName(String iDName) {
		IDName = iDName;
	}

}
