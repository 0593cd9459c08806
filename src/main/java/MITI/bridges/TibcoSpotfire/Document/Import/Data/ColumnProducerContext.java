/*
 * Reads a map from string keys to HashValue objects out of a serialized list of key-value pairs.
 * parse accepts the HashValues child only when its type names a generic List of KeyValuePair with
 * String and HashValue arguments. It then reads the list's _items array into temporary pairs and
 * copies the complete ones into the map, unwrapping each SystemString key to its Java string.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections.HashValue;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ColumnProducerContext extends SystemObject {
    /**
     * TreeMap sorts keys by string order, so iteration does not follow the serialized order; a
     * repeated key keeps only the last value parsed.
     */
    private Map<String, HashValue> hashValues = new TreeMap<String, HashValue>();

    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element,util);

        // HashValues
        MIRDOMElement hashValuesObject = util.getChildFieldObject(element, "HashValues");
        if (hashValuesObject != null) {
            String objectType = util.getObjectType(hashValuesObject);
            
            if (objectType.contains("System.Collections.Generic.List`1") && objectType.contains("System.Collections.Generic.KeyValuePair`2") ) {
            	if (objectType.contains("System.String") && objectType.contains("Spotfire.Dxp.Data.Collections.HashValue")) {

            		List<KeyValuePair<SystemString, HashValue>> listKeyValuePairs = new ArrayList<KeyValuePair<SystemString, HashValue>>();
            		MIRDOMElement itemsObject = util.getChildFieldObject(hashValuesObject, "_items");

            		// A list without an _items child adds nothing.
            		if (itemsObject != null) {
            			util.parseArrayOfKeyValuePairs(itemsObject, listKeyValuePairs);
            			for (KeyValuePair<SystemString, HashValue> kv : listKeyValuePairs) {
            				// Incomplete pairs are skipped, so the map holds no null values and
            				// getValue is called only on a non-null key.
            				if (kv.getKey() != null && kv.getValue() != null) {
            					this.hashValues.put(kv.getKey().getValue(), kv.getValue());                		
            				}
            			}
            		}
            	} else {
            		util.errorParsingKeyValuePairs(hashValuesObject);
            	}
            } else {
            	// Either failed type test reports the same key-value error, and the map is left
            	// unchanged.
            	util.errorParsingKeyValuePairs(hashValuesObject);
            }
        }
    }

    public Map<String, HashValue> getHashValues() {
	return this.hashValues;
    }

    public void setHashValues(Map<String, HashValue> hashValues) {
	this.hashValues = hashValues;
    }
}
