/*
 * Holds the custom nodes found under a Nodes child. After the base parse, DOMUtil.parseArray fills
 * the list from that child's entries.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class CustomNodes extends DocumentNode {
    private List<CustomNode> nodes = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement nodesElements = domUtil.getChildFieldObject(xml, "Nodes");
        // Without a Nodes child the list keeps its initial empty ArrayList, so getNodes returns
        // null only if setNodes stored null.
        if (nodesElements != null) {
            domUtil.parseArray(nodesElements, this.nodes);
        }
    }

    public List<CustomNode> getNodes() { return this.nodes; }

    public void setNodes(List<CustomNode> nodes) { this.nodes = nodes; }
}
