/*
 * KPI vertical axis that adds nothing to its sparkline y-axis parent. Its parse only delegates, so
 * the two parse the same way.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineYAxisBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class KpiYAxis extends SparklineYAxisBase {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
