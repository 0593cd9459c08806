/*
 * Parses a details-on-demand table plot; it adds no fields, so parsing is entirely that of
 * TablePlotBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DetailsOnDemandTablePlot extends TablePlotBase {

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);
    }
}
