/*
 * Expression column that LegacyMapLayer stores as its LabelColumn. Its parse only delegates to
 * ExpressionColumn and adds no fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LabelColumn extends ExpressionColumn {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
    }
}
