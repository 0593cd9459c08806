package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Supplies a numerical range of values; only the common provider fields are read.
 */
public class NumericalRangeValueProvider extends ValueProvider {
    /**
     * The range bounds are not read; callers get only what ValueProvider parses.
     */
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
    }
}
