/*
 * The measure axis of a heat map; it defines no fields and parses only what Axis parses.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class HeatMapMeasureAxis extends Axis {

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);
    }
}
