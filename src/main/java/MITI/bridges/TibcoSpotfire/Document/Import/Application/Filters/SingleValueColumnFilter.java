/*
 * Abstract column filter for single-value filter kinds; it adds no fields, and its parse only runs
 * the column-filter parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class SingleValueColumnFilter extends ColumnFilter {
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

    }
}
