/*
 * Reads the settings of a serialized add-rows operation: a signature-to-signature column mapping,
 * a list of ignored columns, and flags for creating a new source column and for automatic
 * matching. parse runs the base-class parse and then fills each field from the element via
 * DOMUtil. The mapping and the ignored list may each arrive as a plain generic collection or as an
 * immutable one, the branch being picked by substring tests on the serialized type name; unmatched
 * types are passed to DOMUtil's error reporting. Getters hand back the field objects themselves,
 * so edits by callers change this object's state.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableDictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Dictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddRowsSettings extends SystemObject {
	/**
	 * Insertion-ordered: entries appear in the order their pairs were parsed, and a duplicate key
	 * updates the value while keeping its original place.
	 */
	private Map<DataColumnSignature, DataColumnSignature> map = new LinkedHashMap<DataColumnSignature, DataColumnSignature>();
    private List<DataColumnSignature> ignoredColumns = new ArrayList<DataColumnSignature>();
    private boolean createNewSourceColumn = false;
    private boolean performAutomaticMatch = false;

    /**
     * There is no setter for the map; callers change it only through this returned reference.
     */
    public Map<DataColumnSignature, DataColumnSignature> getMap() { return this.map; }

    public List<DataColumnSignature> getIgnoredColumns() { return this.ignoredColumns; }
    public void setIgnoredColumns(List<DataColumnSignature> columns) {
	    this.ignoredColumns = columns;
    }

    public boolean isCreateNewSourceColumn() { return this.createNewSourceColumn; }
    public void setCreateNewSourceColumn(boolean value) { this.createNewSourceColumn = value; }

    public boolean isPerformAutomaticMatch() { return this.performAutomaticMatch; }
    public void setPerformAutomaticMatch(boolean value) { this.performAutomaticMatch = value; }

    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        // Map
        MIRDOMElement mapObject = util.getChildFieldObject(element, "map");
        // Without a map child nothing is added; because entries go into the existing map, parsing
        // twice accumulates entries from both elements.
        if (mapObject != null) {
            String objectType = util.getObjectType(mapObject);

            // The type name must contain both Dictionary`2 and DataColumnSignature; a name
            // containing only one of them reaches the error call below.
            if (objectType.contains("System.Collections.Generic.Dictionary`2") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
                Dictionary<DataColumnSignature,DataColumnSignature> dictionary = new Dictionary<DataColumnSignature,DataColumnSignature>();
                dictionary.parse(mapObject, util);

                for (KeyValuePair<DataColumnSignature,DataColumnSignature> kv : dictionary.getKeyValuePairs()) {
                    // Skips any pair with a null key or value, so the map holds only complete
                    // mappings.
                    if (kv.getKey() != null && kv.getValue() != null) {
                        this.map.put(kv.getKey(), kv.getValue());
                    }
                }
            } else if (objectType.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableDictionary`2") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
                ImmutableDictionary<DataColumnSignature,DataColumnSignature> dictionary = new ImmutableDictionary<DataColumnSignature,DataColumnSignature>();
                dictionary.parse(mapObject, util);

                // An ImmutableDictionary whose inner dictionary is null contributes no entries.
                if (dictionary.getDictionary() != null) {
                    for (KeyValuePair<DataColumnSignature,DataColumnSignature> kv : dictionary.getDictionary().getKeyValuePairs()) {
                        if (kv.getKey() != null && kv.getValue() != null) {
                            this.map.put(kv.getKey(), kv.getValue());
                        }
                    }
                }
            } else {
                // Reports the unrecognized map type; no entries are taken from it.
                util.errorParsingKeyValuePairs(mapObject);
            }
        }

        // IgnoredColumns
        MIRDOMElement ignoredColumnsObject = util.getChildFieldObject(element, "ignoredColumns");
        if (ignoredColumnsObject != null) {
            String objectType = util.getObjectType(ignoredColumnsObject);

            if (objectType.contains("System.Collections.Generic.List`1") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
                GenericList<DataColumnSignature> list = new GenericList<DataColumnSignature>();
                list.parse(ignoredColumnsObject, util);

                // Replaces the field with the parsed list's items; the previously held list object
                // is dropped.
                this.ignoredColumns = list.getItems();
            } else if (objectType.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableList`1") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
                ImmutableList<DataColumnSignature> list = new ImmutableList<DataColumnSignature>();
                list.parse(ignoredColumnsObject, util);

                this.ignoredColumns = list.getItems();
            } else {
                // Leaves ignoredColumns unchanged after reporting the unexpected type.
                util.errorParsingObjectType(ignoredColumnsObject);
            }
        }

        // Both flags are assigned unconditionally, so any earlier value is replaced by what
        // DOMUtil reads for the field.
        this.createNewSourceColumn = util.getFieldBooleanValue(element, "createNewSourceColumn");

        this.performAutomaticMatch = util.getFieldBooleanValue(element, "performAutomaticMatch");
    }
}
