/*
 * KPI horizontal axis that adds nothing to its sparkline x-axis parent. Its parse only delegates,
 * so the two parse the same way.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineXAxisBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class KpiXAxis extends SparklineXAxisBase {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
