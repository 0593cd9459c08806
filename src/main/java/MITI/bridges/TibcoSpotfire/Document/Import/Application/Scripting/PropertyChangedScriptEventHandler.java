package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Runs a script when a property changes; only the document node fields are read.
 */
public class PropertyChangedScriptEventHandler extends DocumentNode {
    /**
     * Neither the watched property nor the script is read, so this handler links to no script
     * definition.
     */
    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
    }
}
