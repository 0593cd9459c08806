/*
 * Reads a named image layer whose contents are a reference to an embedded resource. The name is
 * read directly. The contents child is type-checked by its type string and parsed through an
 * ObjectReference instance built here, instead of going through DOMUtil.parseObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ObjectReference;
import MITI.bridges.dom.MIRDOMElement;

public class ImageLayer extends DocumentNode {

    private String name;
    private ObjectReference<EmbeddedResource> imageContents;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        this.name = XMLUtil.getFieldStringValue(element, "Name");

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "ImageContents");

        if (currentField != null) {
            String currentFieldType = XMLUtil.getObjectType(currentField);
            // Both substrings must occur. The `1 marks a .NET generic with one type argument, so
            // an ObjectReference whose argument is another resource type fails the second test.
            // That case goes to the error branch, leaving imageContents unset.
            if (currentFieldType.contains("Spotfire.Dxp.Framework.Persistence.ObjectReference`1") &&
                currentFieldType.contains("Spotfire.Dxp.Framework.Persistence.EmbeddedResource"))
            {
                imageContents = new ObjectReference<EmbeddedResource>();
                imageContents.parse(currentField, XMLUtil);
            }
            else
            {
                XMLUtil.errorParsingObjectType(currentField);
            }
        }
    }

    public ObjectReference<EmbeddedResource> getImageContents() {
        return imageContents;
    }

    public void setImageContents(ObjectReference<EmbeddedResource> imageContents) {
        this.imageContents = imageContents;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
