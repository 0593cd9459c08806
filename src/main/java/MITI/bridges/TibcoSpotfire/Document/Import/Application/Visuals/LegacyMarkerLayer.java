/*
 * Concrete marker layer of a legacy map chart. It adds nothing to LegacySymbolLayer, whose parse
 * it simply calls.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyMarkerLayer extends LegacySymbolLayer {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
