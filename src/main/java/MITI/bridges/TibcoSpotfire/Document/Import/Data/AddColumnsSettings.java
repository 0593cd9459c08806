/*
 * Holds settings for adding columns: a signature-to-signature mapping, ignored columns, a join
 * type and two match flags, all filled by parse after the base-class parse. The map and the list
 * each accept either a plain generic or an immutable serialized collection, chosen by substring
 * tests on the object type; other types go to DOMUtil's error reporting. Getters return the live
 * field objects, so callers see and can change the parsed data.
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

public class AddColumnsSettings extends SystemObject {
    /**
     * Keyed by each parsed pair's key signature; LinkedHashMap keeps the order in which pairs were
     * read, and a repeated key keeps its first position but takes the later value.
     */
    private Map<DataColumnSignature, DataColumnSignature> map = new LinkedHashMap<DataColumnSignature, DataColumnSignature>();
    private List<DataColumnSignature> ignoredColumns = new ArrayList<DataColumnSignature>();
    private String joinType = "";
    private boolean performAutomaticMatch = false;
    private boolean isMatchOnNull = false;


    public Map<DataColumnSignature, DataColumnSignature> getMap() { return this.map; }

    public String getJoinType() { return this.joinType; }
    public void setJoinType(String value) { this.joinType = value; }

    public List<DataColumnSignature> getIgnoredColumns() { return this.ignoredColumns; }
    public void setIgnoredColumns(List<DataColumnSignature> columns) {
        this.ignoredColumns = columns;
    }

    public boolean isPerformAutomaticMatch() { return this.performAutomaticMatch; }
    public void setPerformAutomaticMatch(boolean value) { this.performAutomaticMatch = value; }

    public boolean isMatchOnNull() { return this.isMatchOnNull; }
    public void setMatchOnNull(boolean value) { this.isMatchOnNull = value; }

    public void parse(MIRDOMElement element, DOMUtil util) {
	super.parse(element, util);

	// Map
	MIRDOMElement mapObject = util.getChildFieldObject(element, "map");
	// A missing map child adds nothing; entries are put into the existing map rather than
	// replacing it, so a second parse call merges into the first result.
	if (mapObject != null) {
	    String objectType = util.getObjectType(mapObject);

	    // Both substrings must appear: a Dictionary`2 type naming DataColumnSignature arguments
	    // takes this branch, while a Dictionary`2 over other types falls through to the error
	    // call.
	    if (objectType.contains("System.Collections.Generic.Dictionary`2") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
		Dictionary<DataColumnSignature,DataColumnSignature> dictionary = new Dictionary<DataColumnSignature,DataColumnSignature>();
		dictionary.parse(mapObject, util);

		for (KeyValuePair<DataColumnSignature,DataColumnSignature> kv : dictionary.getKeyValuePairs()) {
		    // Pairs whose key or value is null are dropped, so the map never holds null keys or
		    // values.
		    if (kv.getKey() != null && kv.getValue() != null) {
			this.map.put(kv.getKey(), kv.getValue());
		    }
		}
	    } else if (objectType.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableDictionary`2") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
		ImmutableDictionary<DataColumnSignature,DataColumnSignature> dictionary = new ImmutableDictionary<DataColumnSignature,DataColumnSignature>();
		dictionary.parse(mapObject, util);

		// An immutable wrapper with no inner dictionary contributes no entries.
		if (dictionary.getDictionary() != null) {
		    for (KeyValuePair<DataColumnSignature,DataColumnSignature> kv : dictionary.getDictionary().getKeyValuePairs()) {
			if (kv.getKey() != null && kv.getValue() != null) {
			    this.map.put(kv.getKey(), kv.getValue());
			}
		    }
		}
	    } else {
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

		// The field now refers to the list returned by the parsed collection, not to the list it
		// held before.
		this.ignoredColumns = list.getItems();
	    } else if (objectType.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableList`1") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
		ImmutableList<DataColumnSignature> list = new ImmutableList<DataColumnSignature>();
		list.parse(ignoredColumnsObject, util);

		this.ignoredColumns = list.getItems();
	    } else {
		// After reporting the unrecognized list type, ignoredColumns keeps its earlier value.
		util.errorParsingObjectType(ignoredColumnsObject);
	    }
	}

	// JoinType
	this.joinType = util.getFieldStringValue(element, "joinType");

	// PerformAutomaticMatch
	this.performAutomaticMatch = util.getFieldBooleanValue(element, "performAutomaticMatch");

	// IsMatchOnNull
	this.isMatchOnNull = util.getFieldBooleanValue(element, "isMatchOnNull");
    }
}
