package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Argument value given as a literal; the literal is not read.
 */
public class ManagedScriptArgumentLiteralValue extends ManagedScriptArgumentValue {
    /**
     * Callers can tell the argument is a literal only by its type; no value is kept.
     */
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
    }
}
