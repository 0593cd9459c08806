/*
 * Holds the KPI entries of a chart as a list filled from the Items array child of the DOM element.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class KpiCollection extends DocumentNode {

    /**
     * Starts as an empty list, so getItems returns a list even when Items is absent, unless
     * setItems was given null.
     */
    private List<KpiContent> items = new ArrayList<KpiContent>();

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "Items");

        if (currentField != null) {
            XMLUtil.parseArray(currentField, items);
        }
    }

    public List<KpiContent> getItems() {
        return items;
    }

    public void setItems(List<KpiContent> items) {
        this.items = items;
    }
}
