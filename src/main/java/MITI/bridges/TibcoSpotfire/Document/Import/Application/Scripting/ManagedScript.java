/*
 * Reads one use of a script: the definition it points to and the values given to its arguments,
 * keyed by argument name. parse first lets DocumentNode read the common fields. It then resolves
 * the ScriptReference child through DOMUtil.parseObject. Last, it fills the argument map from a
 * serialized array of key/value pairs. Both children are optional: a missing ScriptReference
 * leaves the reference null, and missing ScriptArguments leave the map empty.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One use of a script definition, e.g. by an action control, with its argument values by name.
 */
public class ManagedScript extends DocumentNode {
    /**
     * Null when the element has no ScriptReference field.
     */
    private ManagedScriptDefinition scriptReference;
    /**
     * TreeMap keeps the arguments ordered by name; if two pairs share a name, put lets the later
     * one replace the earlier.
     */
    private Map<String, ManagedScriptArgumentValue> scriptArguments = new TreeMap<>();

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement scriptReferenceObject = p.getChildFieldObject(obj, "ScriptReference");
        if (scriptReferenceObject != null) {
            // The child is expected to parse to a ManagedScriptDefinition; any other type makes
            // this cast throw ClassCastException.
            scriptReference = (ManagedScriptDefinition)p.parseObject(scriptReferenceObject);
        }
        MIRDOMElement scriptArgumentsObject = p.getChildFieldObject(obj, "ScriptArguments");
        if (scriptArgumentsObject != null) {
            // The type name is tested by substring, so all three names below must appear somewhere
            // in it for the pairs to be read.
            String types = p.getObjectType(scriptArgumentsObject);
            // Only pairs of a String name and an argument value are read; any other type is
            // reported and leaves the map empty.
            if (types.contains("System.Collections.Generic.KeyValuePair`2") &&
                    types.contains("System.String") &&
                    types.contains("Spotfire.Dxp.Application.Scripting.ManagedScriptArgumentValue")) {
                List<KeyValuePair<SystemString, ManagedScriptArgumentValue>> pairs = new ArrayList<>();
                // The pairs are collected into a list first and then copied into the map one by
                // one.
                p.parseArrayOfKeyValuePairs(scriptArgumentsObject, pairs);
                for (KeyValuePair<SystemString, ManagedScriptArgumentValue> pair : pairs) {
                    // getKey().getValue() gives the plain name text of the SystemString key, which
                    // is the map key.
                    scriptArguments.put(pair.getKey().getValue(), pair.getValue());
                }
            } else {
                p.errorParsingKeyValuePairs(scriptArgumentsObject);
            }
        }
    }

    public ManagedScriptDefinition getScriptReference() {
        return scriptReference;
    }

    /**
     * Returns the field itself, so changes made through it change this script's arguments.
     */
    public Map<String, ManagedScriptArgumentValue> getScriptArguments() {
        return scriptArguments;
    }
}
