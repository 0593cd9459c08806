/*
 * Abstract base for the value providers held by property controls; it carries the one setting they
 * share, the IncludeNoneAlternative flag.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public abstract class ValueProvider extends DocumentNode {
    private boolean includeNoneAlternative;



    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

        // Overwritten on each parse with the value p.getFieldBooleanValue returns; the subclasses
        // call this parse first and then read their own fields.
        includeNoneAlternative = p.getFieldBooleanValue(obj, "IncludeNoneAlternative");
    }

    public boolean isIncludeNoneAlternative() {
        return includeNoneAlternative;
    }

    public void setIncludeNoneAlternative(boolean includeNoneAlternative) {
        this.includeNoneAlternative = includeNoneAlternative;
    }
}
