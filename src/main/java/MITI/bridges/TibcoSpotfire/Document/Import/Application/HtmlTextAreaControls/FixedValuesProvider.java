/*
 * Value provider whose choices are a fixed list of FixedValueItem entries, read from the Values
 * child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class FixedValuesProvider extends ValueProvider {
    /**
     * Initialized empty, so getValues returns null only if setValues was given null. p.parseArray
     * receives this list itself, and its additions become the provider's values.
     */
    private List<FixedValueItem> values = new ArrayList<>();
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement valuesObject = p.getChildFieldObject(obj, "Values");
        if(valuesObject != null) {
            p.parseArray(valuesObject, values);
        }
    }

    public List<FixedValueItem> getValues() {
        return values;
    }

    public void setValues(List<FixedValueItem> values) {
        this.values = values;
    }
}
