/*
 * Reads a column filter's value range from the document. After the base column-filter fields are
 * parsed, it looks for a ValueRange child and copies the value__ strings of that child's Low and
 * High children into two string fields. Both fields are exposed through getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class RangeFilter extends ColumnFilter {
    /**
     * Both bounds start as empty strings, so a missing ValueRange, Low or High child leaves the
     * matching bound empty rather than null.
     */
    private String lowVal = "";
    private String highVal = "";

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement valueRangeObject = p.getChildFieldObject(obj, "ValueRange");
        if(valueRangeObject != null) {
            MIRDOMElement lowObject = p.getChildFieldObject(valueRangeObject, "Low");
            if(lowObject != null) {
                setLowVal(p.getFieldStringValue(lowObject, "value__"));
            }
            MIRDOMElement highObject = p.getChildFieldObject(valueRangeObject, "High");
            if (highObject != null) {
                setHighVal(p.getFieldStringValue(highObject, "value__"));
            }
        }
    }

    public String getLowVal() {
        return lowVal;
    }

    public void setLowVal(String lowVal) {
        this.lowVal = lowVal;
    }

    public String getHighVal() {
        return highVal;
    }

    public void setHighVal(String highVal) {
        this.highVal = highVal;
    }
}
