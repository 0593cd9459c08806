/*
 * Typed list of Visual nodes; it adds no parsing of its own and leaves reading the entries to
 * DocumentNodeList.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class DetailsOnDemandPlotCollection extends DocumentNodeList<Visual> {
    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);
    }
}
