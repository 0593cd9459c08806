/*
 * Parses a graph visual node into a string-to-string settings map and a Network object. A Settings
 * child typed as KeyValuePair over System.String is first parsed into a temporary list of
 * SystemString pairs, and that list is then flattened into the map. The TheGraph child is built
 * through parseObject and cast to Network.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisual;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkGraphModel extends CustomVisual {
	
	
	/**
	 * Starts empty and is filled only by parse; there is no setter, and getSettings returns this
	 * same map object.
	 */
	private Map<String, String> settings = new HashMap<String, String>();	
	private Network theGraph;
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		super.parse(node, documentHelper);
		
		MIRDOMElement fnode_settings = documentHelper.getChildFieldObject(node, "Settings");

		if (fnode_settings != null) {
			String objectType = documentHelper.getObjectType(fnode_settings); 
			
			// A type that fails this check is skipped without an error report, which leaves
			// settings empty.
			if (objectType.contains("System.Collections.Generic.KeyValuePair`2") && objectType.contains("System.String") && objectType.contains("System.String")) {
				List<KeyValuePair<SystemString, SystemString>> kvl = new ArrayList<KeyValuePair<SystemString, SystemString>>();
				documentHelper.parseArrayOfKeyValuePairs(fnode_settings, kvl);
				
				for (KeyValuePair<SystemString, SystemString> kvp: kvl) {
					SystemString key = kvp.getKey();
					SystemString value = kvp.getValue();
					
					// Pairs with a null key or value are dropped. A repeated key keeps the last
					// value, so the pairs (a,1) then (a,2) leave a mapped to 2.
					if (key != null && value != null) {
						settings.put(key.getValue(), value.getValue());
					}
				}
			}
		}
		
		MIRDOMElement fnode_theGraph = documentHelper.getChildFieldObject(node, "TheGraph");
		if (fnode_theGraph != null) {
			theGraph = (Network) documentHelper.parseObject(fnode_theGraph);
		}		
	}

	public Map<String, String> getSettings() {
		return settings;
	}

	public Network getTheGraph() {
		return theGraph;
	}

	public void setTheGraph(Network theGraph) {
		this.theGraph = theGraph;
	}
}
