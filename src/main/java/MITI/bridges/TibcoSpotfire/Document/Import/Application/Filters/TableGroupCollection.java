/*
 * Document node holding the table groups listed under an Items field, read through p.parseArray.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class TableGroupCollection extends DocumentNode {
    /**
     * Starts as an empty list, so callers get an empty list rather than null when the document has
     * no Items.
     */
    private List<TableGroup> tableGroups = new ArrayList<>();
    public TableGroupCollection() {
    }

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement itemsObject =  p.getChildFieldObject(obj, "Items");
        if(itemsObject != null) {
            // The field's own list is passed in, so whatever p.parseArray adds lands in the list
            // returned by getTableGroups.
            p.parseArray(itemsObject, tableGroups);
        }
    }

    public List<TableGroup> getTableGroups() {
        return tableGroups;
    }

    public void setTableGroups(List<TableGroup> tableGroups) {
        this.tableGroups = tableGroups;
    }
}
