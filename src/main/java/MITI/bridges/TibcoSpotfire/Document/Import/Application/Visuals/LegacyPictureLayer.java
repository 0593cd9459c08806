/*
 * Concrete picture layer directly under LegacyMapChartLayer. It adds no fields and parses only
 * through its parent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyPictureLayer extends LegacyMapChartLayer {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
