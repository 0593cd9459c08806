/*
 * A custom node type with no fields of its own; it is recognised as its own type and all parsing
 * is left to CustomNode.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class KMeansToolState extends CustomNode
{

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }
}
