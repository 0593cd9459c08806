/*
 * Reads a single string-keyed dictionary field, Items, whose values are table references, into a
 * list returned by getItems. The field is skipped quietly if it is absent, and reported through
 * errorParsingKeyValuePairs if its serialized type does not name KeyValuePair`2, System.String and
 * DataTableReference.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.DataTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class TableMapper extends DocumentNode {
    private List<DataTableReference> items = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);

        MIRDOMElement itemsNode = domUtil.getChildFieldObject(node, "Items");
        if (itemsNode != null) {
            String itemsType = domUtil.getObjectType(itemsNode);
            if (itemsType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    itemsType.contains("System.String") &&
                    itemsType.contains("Spotfire.Dxp.Data.NameMappers.DataTableReference")) {

                // A scratch list for the parsed pairs, separate from the items field, which is the
                // target list passed alongside it.
                ArrayList tablesItems = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(itemsNode, tablesItems);
                domUtil.collectKeyValuePairValues(tablesItems, items);
            } else {
                domUtil.errorParsingKeyValuePairs(itemsNode);
            }
        }
    }

    public List<DataTableReference> getItems() {
        return items;
    }
}
