/*
 * Holds the panels read from an Items child; after the base parse, DOMUtil.parseArray fills the
 * list of Panel entries.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class PanelCollection extends DocumentNode {
    private List<Panel> panels = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement panelItems = domUtil.getChildFieldObject(xml, "Items");
        // Without an Items child the list keeps its initial empty ArrayList, so getPanels yields
        // an empty list, not null.
        if (panelItems != null) {
            domUtil.parseArray(panelItems, this.panels);
        }
    }

    public List<Panel> getPanels() { return this.panels; }

    public void setPanels(List<Panel> panels) { this.panels = panels; }
}
