/*
 * Document node holding a list of column relation nodes, filled during parse from the element's
 * Items array.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class ColumnRelationCollection extends DocumentNode {
    private List<ColumnRelationNode> columnRelationNodes = new ArrayList<ColumnRelationNode>();


    public List<ColumnRelationNode> getColumnRelationNodes() {
        return this.columnRelationNodes;
    }

    public void parse(MIRDOMElement element, DOMUtil util) {
	super.parse(element, util);

	MIRDOMElement itemsObject = util.getChildFieldObject(element, "Items");
	if (itemsObject != null) {
	    // The existing list is handed to parseArray to fill; with no Items child it stays as it
	    // was.
	    util.parseArray(itemsObject, this.columnRelationNodes);
	}
    }
}
