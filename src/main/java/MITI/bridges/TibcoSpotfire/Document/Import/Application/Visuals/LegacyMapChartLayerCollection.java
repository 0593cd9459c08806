/*
 * Typed DocumentNode list of LegacyMapChartLayer items, read as LegacyMapChart's Layers. Its parse
 * adds nothing to the generic list parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyMapChartLayerCollection extends DocumentNodeList<LegacyMapChartLayer> {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
