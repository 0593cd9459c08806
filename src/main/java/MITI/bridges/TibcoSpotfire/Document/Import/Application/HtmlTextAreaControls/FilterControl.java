/*
 * HTML text area control that wraps one filter, read from its Filter child field after the base
 * control parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.Filter;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class FilterControl extends HtmlTextAreaControl {
    private Filter filter;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement filterObject =  p.getChildFieldObject(obj, "Filter");
        if(filterObject != null) {
            // Cast to the general Filter type; a missing Filter child leaves the field null on a
            // new instance.
            filter = (Filter) p.parseObject(filterObject);
        }
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }
}
