/*
 * Holds a numeric id that points at another document object; the type parameter T only names the
 * kind of object referred to and is not used in the body.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ObjectReference<T extends SystemObject> extends SystemObject {
	
	private Long referenceId;

	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) {
		super.parse(node, documentHelper);
		
		// The base parsing runs first, then the Id field is read as a Long.
		referenceId = (Long) documentHelper.getFieldLongValue(node, "Id");
	}


	public Long getReferenceId() {
		return referenceId;
	}


	public void setReferenceId(Long referenceId) {
		this.referenceId = referenceId;
	}
}
