/*
 * Reads a KPI chart: Visualization fields first, then an optional KpiCollection child parsed by
 * DOMUtil and cast. Without that child, kpiCollection stays null on a fresh instance and
 * getKpiCollection returns null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class KpiChart extends Visualization {

    private KpiCollection kpiCollection;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "KpiCollection");

        if (currentField != null) {
            kpiCollection = (KpiCollection) XMLUtil.parseObject(currentField);
        }
    }

    public KpiCollection getKpiCollection() {
        return kpiCollection;
    }

    public void setKpiCollection(KpiCollection kpiCollection) {
        this.kpiCollection = kpiCollection;
    }
}
