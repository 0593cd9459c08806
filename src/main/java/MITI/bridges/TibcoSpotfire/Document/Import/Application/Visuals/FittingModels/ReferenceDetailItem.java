/*
 * Abstract base for reference detail items. parse lets DocumentNode read its part, then copies two
 * display flags and two strings from named fields of the element. Subclasses call this parse
 * before reading their own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public abstract class ReferenceDetailItem extends DocumentNode {

    private boolean showInTooltip;
    private boolean showInLabel;
    private String name;
    private String displayName;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        // Running the base parse first keeps DocumentNode state consistent before these four
        // fields are overwritten.
        super.parse(element, util);
        this.showInTooltip = util.getFieldBooleanValue(element,"ShowInTooltip");
        this.showInLabel = util.getFieldBooleanValue(element,"ShowInLabel");
        this.name = util.getFieldStringValue(element,"Name");
        // The display name is read from the field key exactly as spelled here, independently of
        // Name.
        this.displayName = util.getFieldStringValue(element,"DispalyName");
    }

    public boolean isShowInTooltip() {
        return showInTooltip;
    }

    public void setShowInTooltip(boolean showInTooltip) {
        this.showInTooltip = showInTooltip;
    }

    public boolean isShowInLabel() {
        return showInLabel;
    }

    public void setShowInLabel(boolean showInLabel) {
        this.showInLabel = showInLabel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
