/*
 * Abstract base for the panel kinds here. Its parse runs the DocumentNode base parse and then
 * reads the Visible field as a boolean, which subclasses get by calling super.parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public abstract class Panel extends DocumentNode {
    private boolean visible;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        this.visible = domUtil.getFieldBooleanValue(xml, "Visible");
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
