package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Value given to one script argument; the subclasses say whether it is a literal, an expression or
 * a document node.
 */
public class ManagedScriptArgumentValue extends DocumentNode {
    /**
     * Reads only DocumentNode fields; each subclass calls this before reading its own value field.
     */
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
    }
}
