/*
 * Reads a table schema element into a name, a display name, a key/value attribute map, a list of
 * column schemas and a list of named parameters. The constructor creates all three collections
 * first, so they are empty rather than null when the matching child element is missing. Columns
 * and parameters keep document order, and each is built by its own class from its child element.
 * The setters replace whole collections and the getters hand out the live ones, so changes made
 * through a getter show up in this object.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataTableSchema {

    //
    // __Fields
    //
    private String name;
    private String displayName;
    /**
     * Keyed by each Attribute's Key, and insertion order is not kept.
     */
    private Map<String, String> attributes;
    private List<DataColumnSchema> columns;
    private List<DataTableNamedParameter> namedParameters;


    //
    // __Constructors
    //
    public DataTableSchema(MIRDOMElement element) {
        attributes = new HashMap<>();
        columns = new ArrayList<>();
        namedParameters = new ArrayList<>();

        name = element.getAttribute("Name");
        displayName = element.getAttribute("DisplayName");

        MIRDOMElement columnsElement = element.getFirstElement("Columns");
        if(columnsElement != null) {
            // Only DataColumnSchema children are read, and any other children of Columns are
            // skipped.
            List<MIRDOMElement> columnElements = columnsElement.getElements("DataColumnSchema");
            for(MIRDOMElement columnElement: columnElements) {
                DataColumnSchema column = new DataColumnSchema(columnElement);
                columns.add(column);
            }
        }

        MIRDOMElement attributesElement = element.getFirstElement("Attributes");
        if(attributesElement != null) {
            List<MIRDOMElement> attributeElements = attributesElement.getElements("Attribute");
            for(MIRDOMElement attributeElement: attributeElements) {
                String key = attributeElement.getAttribute("Key");
                String value = attributeElement.getAttribute("Value");

                // A repeated key keeps the last Value read and replaces the earlier ones.
                attributes.put(key, value);
            }
        }

        MIRDOMElement parametersElement = element.getFirstElement("NamedParameters");
        if(parametersElement != null) {
            List<MIRDOMElement> parameterElements = parametersElement.getElements("DataTableNamedParameter");
            for(MIRDOMElement parameterElement: parameterElements) {
                DataTableNamedParameter parameter = new DataTableNamedParameter(parameterElement);
                namedParameters.add(parameter);
            }
        }
    }


    //
    // __Properties
    //
    public String getName() { return name; }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Map<String, String> getAttributes() { return attributes; }

    /**
     * Replaces the map built by the constructor, so the old map is no longer referenced here.
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public List<DataColumnSchema> getColumns() {
        return this.columns;
    }

    public void setColumns(List<DataColumnSchema> columnSchemas) { this.columns = columnSchemas; }

    public List<DataTableNamedParameter> getNamedParameters() {
        return namedParameters;
    }

    public void setNamedParameters(List<DataTableNamedParameter> namedParameters) {
        this.namedParameters = namedParameters;
    }
}
