/*
 * Base for controls placed in an HTML text area; it adds to the document node an optional guid
 * read from the Id child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class HtmlTextAreaControl extends DocumentNode {
    private SystemGuid guid;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement idObject =  p.getChildFieldObject(obj, "Id");
        if(idObject != null) {
            // The guid is what HtmlTextAreaControlCollection.getControlById matches on first;
            // without it, that lookup falls back to the node id.
            guid = (SystemGuid)p.parseObject(idObject);
        }
    }

    public SystemGuid getGuid() {
        return guid;
    }

    public void setGuid(SystemGuid guid) {
        this.guid = guid;
    }
}
