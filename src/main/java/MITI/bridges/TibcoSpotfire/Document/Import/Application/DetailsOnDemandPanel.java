/*
 * Panel that also tracks an active plot. After Panel reads the Visible flag, an optional
 * ActivePlot child is built by DOMUtil.parseObject and cast to Visual.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DetailsOnDemandPanel extends Panel {
    private Visual activePlot;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement activePlotXml = domUtil.getChildFieldObject(xml, "ActivePlot");
        // With no ActivePlot child the field stays null, so callers of getActivePlot must handle
        // null.
        if (activePlotXml != null) {
            this.activePlot = (Visual)domUtil.parseObject(activePlotXml);
        }
    }

    public Visual getActivePlot() {
        return activePlot;
    }

    public void setActivePlot(Visual activePlot) {
        this.activePlot = activePlot;
    }
}
