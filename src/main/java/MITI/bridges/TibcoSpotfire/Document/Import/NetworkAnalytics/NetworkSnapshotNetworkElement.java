/*
 * Base type for network snapshot elements; it keeps no fields, and its parse passes the node to
 * SystemObject so subclasses inherit that handling unchanged.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class NetworkSnapshotNetworkElement extends SystemObject {
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		super.parse(node, documentHelper);		
	}
	
}
