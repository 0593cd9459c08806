/*
 * A group-by axis that adds nothing of its own; parsing is passed unchanged to
 * CategoricalAxisBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class GroupByAxis extends CategoricalAxisBase {

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);
    }
}
