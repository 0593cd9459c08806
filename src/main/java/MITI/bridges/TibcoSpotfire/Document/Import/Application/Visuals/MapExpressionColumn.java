/*
 * Expression column that also reads a NameInPlotView string after the ExpressionColumn parse, and
 * exposes it through a getter and setter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class MapExpressionColumn extends ExpressionColumn {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        // Assigned with no presence check, replacing any earlier value.
        nameInPlotView = util.getFieldStringValue(element, "NameInPlotView");
    }

    public String getNameInPlotView() {
        return nameInPlotView;
    }

    public void setNameInPlotView(String nameInPlotView) {
        this.nameInPlotView = nameInPlotView;
    }

    private String nameInPlotView;

}
