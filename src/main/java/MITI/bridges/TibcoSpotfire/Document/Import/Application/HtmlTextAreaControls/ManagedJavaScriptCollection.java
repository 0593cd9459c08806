/*
 * Node list typed to ManagedJavaScript elements; its parse adds nothing to the DocumentNodeList
 * parse, so items come only from the base list handling.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class ManagedJavaScriptCollection extends DocumentNodeList<ManagedJavaScript> {


    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

    }
}
