/*
 * A fitting model with no extra state, whose parse only forwards to FittingModel.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class StraightLineFittingModel extends FittingModel {

    public void parse(MIRDOMElement element, DOMUtil util){
        super.parse(element,util);
    }
}
