package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Argument value given as a document node, such as a data table or a visual.
 */
public class ManagedScriptArgumentNodeValue extends ManagedScriptArgumentValue {
    private SystemObject nodeReference;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement nodeReferenceObject = p.getChildFieldObject(obj, "NodeReference");
        if (nodeReferenceObject != null) {
            // Kept as parsed, with no cast: callers test the node's type themselves.
            nodeReference = p.parseObject(nodeReferenceObject);
        }
    }

    /**
     * Null when the document has no NodeReference field; otherwise whatever type parseObject
     * produced.
     */
    public SystemObject getNodeReference() {
        return nodeReference;
    }
}
