/*
 * Marks an immutable embedded resource node; it holds no fields and its parse only delegates to
 * SystemObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ImmutableEmbeddedResource extends SystemObject {
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		super.parse(node, documentHelper);		
	}
	
}
