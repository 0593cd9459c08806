package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the document's script definitions. Their name, language and code are not in the document
 * but in the embedded scripts file, which is matched to them by id.
 */
public class ScriptManager extends DocumentNode {
    private List<ManagedScriptDefinition> managedScripts = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement managedScriptsObject = p.getChildFieldObject(obj, "ManagedScripts");
        if (managedScriptsObject != null) {
            // Definitions are appended in document order; an absent field leaves the list empty,
            // never null.
            p.parseArray(managedScriptsObject, managedScripts);
        }
    }

    public List<ManagedScriptDefinition> getManagedScripts() {
        return managedScripts;
    }

    /**
     * Returns the definition whose id is the given ManagedScriptId of the embedded scripts file,
     * or null when there is none.
     */
    public ManagedScriptDefinition getEmbeddedScript(String managedScriptId) {
        // Linear scan; the first match wins if two definitions share an id, and a null argument
        // never matches, since equalsIgnoreCase(null) is false.
        for (ManagedScriptDefinition script : managedScripts) {
            // Guid text may differ in letter case between the two files.
            if (script.getId() != null && script.getId().equalsIgnoreCase(managedScriptId)) {
                return script;
            }
        }
        return null;
    }
}
