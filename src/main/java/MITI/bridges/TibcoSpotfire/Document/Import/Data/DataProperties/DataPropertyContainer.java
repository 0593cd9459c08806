/*
 * Reads a serialized container node made of an optional owner object and a string-keyed dictionary
 * of managed data properties, and keeps the dictionary's values in a list that the getters and
 * setters expose. Until parse runs, the getters return the defaults: a null owner and an empty
 * list.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataPropertyContainer extends DocumentNode {
    private DocumentNode owner;
    private List<ManagedDataProperty> managedDataProperties = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);

        MIRDOMElement ownerNode = domUtil.getChildFieldObject(node, "Owner");
        if (ownerNode != null) {
            // A parsed object that is not a DocumentNode throws ClassCastException here. A missing
            // Owner field leaves owner null.
            owner = (DocumentNode)domUtil.parseObject(ownerNode);
        }

        MIRDOMElement listeningPropertiesNode = domUtil.getChildFieldObject(node, "ListenableProperties");
        if (listeningPropertiesNode != null) {
            String propType = domUtil.getObjectType(listeningPropertiesNode);
            // These are plain substring tests on the type name, so the order of the three names
            // does not matter. Any other type is reported, and managedDataProperties keeps
            // whatever it held before.
            if (propType.contains("System.Collections.Generic.KeyValuePair`2") &&
                propType.contains("System.String") &&
                propType.contains("Spotfire.Dxp.Data.DataProperties.ManagedDataProperty")) {

                    ArrayList items = new ArrayList<>();
                    domUtil.parseArrayOfKeyValuePairs(listeningPropertiesNode, items);
                    domUtil.collectKeyValuePairValues(items, managedDataProperties);
            } else {
                domUtil.errorParsingKeyValuePairs(listeningPropertiesNode);
            }
        }

    }

    public List<ManagedDataProperty> getManagedDataProperties() {
        return managedDataProperties;
    }

    public void setManagedDataProperties(List<ManagedDataProperty> managedDataProperties) {
        this.managedDataProperties = managedDataProperties;
    }

    public DocumentNode getOwner() {
        return owner;
    }

    public void setOwner(DocumentNode owner) {
        this.owner = owner;
    }
}
