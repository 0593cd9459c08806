/*
 * Document node type that adds no fields; its parse only runs the DocumentNode parse. It serves as
 * the element type of ManagedJavaScriptCollection.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ManagedJavaScript extends DocumentNode {



    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);


    }
}
