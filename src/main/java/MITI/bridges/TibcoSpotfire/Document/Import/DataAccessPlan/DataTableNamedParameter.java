package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

/**
 * Named parameter (prompt) of a table schema: its name and value type attributes.
 */
public class DataTableNamedParameter {

    private String name;
    private String valueType;

    /**
     * Both values come from attributes of the element; no child element is read.
     */
    public DataTableNamedParameter(MIRDOMElement element) {
        name = element.getAttribute("Name");
        valueType = element.getAttribute("ValueType");
    }

    public String getName() { return name; }

    public String getValueType() { return valueType; }
}
