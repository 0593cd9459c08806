/*
 * Node list of HTML text area controls that adds a lookup of one control by id.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class HtmlTextAreaControlCollection extends DocumentNodeList<HtmlTextAreaControl>{


    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

    }

    /**
     * Scans in list order and returns the first match, or null. A control with a guid is judged by
     * guid.equals(id) only, never by its node id. For a guid-less control, case is also ignored,
     * so id ab12cd34 matches node id AB12-CD34.
     */
    public HtmlTextAreaControl getControlById(String id) {
        HtmlTextAreaControl result = null;
        for (HtmlTextAreaControl control : getItems()) {
            String documentNodeId = control.getDocumentNodeId();
            SystemGuid guid = control.getGuid();
            if (guid != null) {
                if (guid.equals(id)){
                    result = control;
                    break;
                }
            } else if (documentNodeId != null && documentNodeId.replace("-", "").equalsIgnoreCase(id)) {
                // without a guid, match the node id with its dashes stripped
                result = control;
                break;
            }
        }
        return result;
    }
}
