/*
 * A typed list of expression columns, bounded to ExpressionColumn or its subclasses; parse only
 * delegates, leaving all parsing to DocumentNodeList.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class ExpressionColumnCollection<T extends ExpressionColumn> extends DocumentNodeList<T> {

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);
    }
}
