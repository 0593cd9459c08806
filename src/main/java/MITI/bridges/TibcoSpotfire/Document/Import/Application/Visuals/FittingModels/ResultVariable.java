package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * One result variable of a fitting model. Parsing relies entirely on DocumentNode.
 */
public class ResultVariable extends DocumentNode {

    public void parse(MIRDOMElement element, DOMUtil util){
        super.parse(element,util);
    }
}
