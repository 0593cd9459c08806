/*
 * Parses a content repository node into a list of pairs mapping SystemString keys to UrlReference
 * values. After the CustomNode base parsing, it looks up the Contents child, checks its declared
 * type and fills the contents list in place.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class ContentRepository extends CustomNode {
	
	private List<KeyValuePair<SystemString, UrlReference>> contents = new ArrayList<KeyValuePair<SystemString, UrlReference>>();
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) {
		super.parse(node, documentHelper);
		
		MIRDOMElement fnode_contents = documentHelper.getChildFieldObject(node, "Contents");
		if (fnode_contents != null) {
			String objectType = documentHelper.getObjectType(fnode_contents);
			
			// Both type names must appear in the type string; if either is missing, the node is
			// reported through errorParsingObjectType and contents stays empty.
			if (!objectType.contains("System.Collections.Generic.KeyValuePair`2") || !objectType.contains("SpotfirePS.Framework.JSVisualization.Core.UrlReference")) {
				documentHelper.errorParsingObjectType(fnode_contents);
			}
			else {			
				documentHelper.parseArrayOfKeyValuePairs(fnode_contents, contents);
			}
		}
		
	}

}
