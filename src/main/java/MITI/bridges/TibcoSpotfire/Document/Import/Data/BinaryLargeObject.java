/*
 * Reads a binary large object whose content is held as a reference to an embedded resource. parse
 * runs the base-class parse, then creates and parses an ObjectReference only when the EmbeddedBlob
 * child's type names both ObjectReference`1 and EmbeddedResource.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ObjectReference;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class BinaryLargeObject extends SystemObject {
    /**
     * Stays null when the EmbeddedBlob child is absent or of another type.
     */
    private ObjectReference<EmbeddedResource> embeddedBlob;

    public void parse(MIRDOMElement element, DOMUtil util) {
	super.parse(element, util);

	MIRDOMElement embeddedBlobObject = util.getChildFieldObject(element, "EmbeddedBlob");
	if (embeddedBlobObject != null) {
	    String objectType = util.getObjectType(embeddedBlobObject);

	    if (objectType.contains("Spotfire.Dxp.Framework.Persistence.ObjectReference`1") && objectType.contains("Spotfire.Dxp.Framework.Persistence.EmbeddedResource")) {
		this.embeddedBlob = new ObjectReference<EmbeddedResource>();
		this.embeddedBlob.parse(embeddedBlobObject,util);
	    } else {
		// No reference is created in this case, so embeddedBlob keeps its earlier value.
		util.errorParsingObjectType(embeddedBlobObject);
	    }
	}
    }

    public ObjectReference<EmbeddedResource> getEmbeddedBlob() {
	return this.embeddedBlob;
    }

    public void setEmbeddedBlob(ObjectReference<EmbeddedResource> embeddedBlob) {
	this.embeddedBlob = embeddedBlob;
    }
}
