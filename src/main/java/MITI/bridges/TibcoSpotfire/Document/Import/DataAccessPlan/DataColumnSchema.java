/*
 * Builds a column schema straight from an XML element in the constructor, without DOMUtil. It
 * reads the Name and ValueType attributes and the Key and Value pairs found under an optional
 * Attributes child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Column schema read from XML: name and value type attributes, and key/value attributes.
 */
public class DataColumnSchema {

    private String name;
    private String valueType;
    private Map<String, String> attributes = new HashMap<>();

    public DataColumnSchema(MIRDOMElement element) {
        name = element.getAttribute("Name");
        valueType = element.getAttribute("ValueType");

        MIRDOMElement attributesElement = element.getFirstElement("Attributes");
        // With no Attributes child, the map stays empty rather than null.
        if(attributesElement != null) {
            for(MIRDOMElement attributeElement: attributesElement.getElements("Attribute")) {
                // A repeated Key keeps the last Value, because HashMap.put overwrites the earlier
                // one.
                attributes.put(attributeElement.getAttribute("Key"), attributeElement.getAttribute("Value"));
            }
        }
    }

    public String getName() { return name; }

    public String getValueType() { return valueType; }

    public Map<String, String> getAttributes() { return attributes; }
}
