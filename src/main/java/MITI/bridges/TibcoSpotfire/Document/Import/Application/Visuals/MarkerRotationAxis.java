/*
 * Axis subtype that adds no fields; its parse only runs the Axis parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class MarkerRotationAxis extends Axis {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

    }
}
