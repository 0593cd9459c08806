/*
 * Abstract base of the chart-level map layers: feature, symbol and picture. It adds no fields, and
 * its parse only defers to DocumentNode.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public abstract class LegacyMapChartLayer extends DocumentNode {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
