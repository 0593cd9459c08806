/*
 * Reads one managed data property node: a referenced data property object, plus an assigned value
 * whose Java type depends on the serialized element's tag. toString shows the data property when
 * one was parsed.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;

public class ManagedDataProperty extends DocumentNode {
    private DataProperty dataProperty;
    private Object assignedValue;

    @Override
    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);
        MIRDOMElement dataPropertyNode = domUtil.getChildFieldObject(node, "DataProperty");
        if (dataPropertyNode != null) {
            dataProperty = (DataProperty)domUtil.parseObject(dataPropertyNode);
        }

        MIRDOMElement assignedValueNode = domUtil.getChildFieldObject(node,"AssignedValue");
        if (assignedValueNode != null) {
            // Tag names are compared exactly. A String element yields its Value attribute as a
            // java String, an Array element yields an ArrayList filled by parseArray, and any
            // other tag is handed to parseObject, so callers of getAssignedValue must check the
            // runtime type.
            if (assignedValueNode.getTagName().equals("String")) {
                assignedValue = assignedValueNode.getAttribute("Value");
            } else
                if (assignedValueNode.getTagName().equals("Array")) {
                    ArrayList<Object> items = new ArrayList<>();
                    domUtil.parseArray(assignedValueNode, items);

                    assignedValue = items;
                } else {
                    assignedValue = domUtil.parseObject(assignedValueNode);
                }
        }
    }

    public DataProperty getDataProperty() {
        return dataProperty;
    }

    public void setDataProperty(DataProperty dataProperty) {
        this.dataProperty = dataProperty;
    }

    public String toString() {
        // Falls back to the base class text when no DataProperty field was present.
        if (dataProperty != null) return dataProperty.toString();
        return super.toString();
    }

    public Object getAssignedValue() {
        return assignedValue;
    }

    public void setAssignedValue(Object assignedValue) {
        this.assignedValue = assignedValue;
    }
}
