/*
 * A document node with no fields of its own, whose parse only forwards to DocumentNode.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ReferencePoint extends DocumentNode {

    public void parse(MIRDOMElement element, DOMUtil util){
        super.parse(element,util);
    }
}
