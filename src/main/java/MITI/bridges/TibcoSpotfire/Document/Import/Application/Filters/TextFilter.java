/*
 * Column filter holding one text value, read from the Value field after the column-filter parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TextFilter extends ColumnFilter {
    private String value;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

        // Assigned on every parse, unlike the fields elsewhere that are guarded by a child-object
        // null check.
        value = p.getFieldStringValue(obj, "Value");
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
