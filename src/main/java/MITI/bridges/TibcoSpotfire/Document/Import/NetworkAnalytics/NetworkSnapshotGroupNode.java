/*
 * Group-node kind of network snapshot element; it adds no state, and its parse only defers to the
 * parent class.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class NetworkSnapshotGroupNode extends NetworkSnapshotNetworkElement {
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		super.parse(node, documentHelper);		
	}
}
