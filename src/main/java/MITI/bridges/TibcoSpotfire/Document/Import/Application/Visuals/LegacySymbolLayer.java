/*
 * Abstract symbol layer between LegacyMapChartLayer and the marker layer. It defines no fields,
 * and its parse only delegates upward.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class LegacySymbolLayer extends LegacyMapChartLayer {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
    
}
