/*
 * Typed list of DataSetting nodes; element parsing comes entirely from DocumentNodeList, which
 * this override only calls.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class DataSettingList extends DocumentNodeList<DataSetting> {
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		super.parse(node, documentHelper);		
	}

}
