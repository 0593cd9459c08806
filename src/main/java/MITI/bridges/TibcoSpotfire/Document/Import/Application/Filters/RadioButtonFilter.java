/*
 * Radio-button filter node that adds no fields of its own; parsing is handed entirely to the
 * single-value column filter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class RadioButtonFilter extends SingleValueColumnFilter {
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

    }
}
