/*
 * HTML text area control that holds a reference to one visual, read from the Visual child after
 * the base control parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class MiniatureVisualizationControl extends HtmlTextAreaControl {
    private Visual visual;


    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement visualObject =  p.getChildFieldObject(obj, "Visual");
        if(visualObject != null) {
            // Set only when the Visual child exists; otherwise the field keeps its prior value,
            // which is null on a new control.
            visual = (Visual)p.parseObject(visualObject);
        }
    }

    public Visual getVisual() {
        return visual;
    }

    public void setVisual(Visual visual) {
        this.visual = visual;
    }
}
