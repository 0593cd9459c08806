/*
 * Reads an annotation node. After the DocumentNode base parse, it takes the Content text and the
 * LastModified date-time from the same element and holds them for the getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;
import MITI.sdk.MIRDate;

public class Annotation extends DocumentNode {
    private String content;

    private MIRDate lastModified;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        this.content = domUtil.getFieldStringValue(xml, "Content");
        // The date-time is kept as the MIRDate that DOMUtil returns, with no further conversion
        // here.
        this.lastModified = domUtil.getFieldDateTimeValue(xml, "LastModified");
    }

    public String getContent() { return this.content; }

    public void setContent(String content) { this.content = content; }

    public MIRDate getLastModified() { return this.lastModified; }

    public void setLastModified(MIRDate lastModified) { this.lastModified = lastModified; }
}
