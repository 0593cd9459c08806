/*
 * A typed list of ReferenceDetailItem nodes, whose parse simply delegates element reading to
 * DocumentNodeListBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceDetailItemCollection extends DocumentNodeListBase<ReferenceDetailItem> {

    /**
     * The override adds nothing and only forwards to the base list parse.
     */
    public void parse(MIRDOMElement element, DOMUtil util){
        super.parse(element,util);
    }
}
