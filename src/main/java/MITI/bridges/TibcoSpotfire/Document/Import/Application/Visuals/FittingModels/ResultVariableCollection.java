/*
 * A typed list of ResultVariable nodes, whose parse only delegates element reading to
 * DocumentNodeListBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class ResultVariableCollection extends DocumentNodeListBase<ResultVariable> {

    public void parse(MIRDOMElement element, DOMUtil util){
        super.parse(element,util);
    }
}
