/*
 * Adds nothing to DerivedOwningColumnImpl: the constructor is empty and parse only delegates to
 * the superclass.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CalculatedColumnImpl extends DerivedOwningColumnImpl {

    public CalculatedColumnImpl() {
    }

    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
