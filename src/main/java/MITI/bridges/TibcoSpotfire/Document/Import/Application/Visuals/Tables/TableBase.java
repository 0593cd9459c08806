/*
 * Abstract base for table visualizations with no fields of its own; parse only forwards the
 * element to Visualization.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Visualization;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class TableBase extends Visualization {

    public void parse(MIRDOMElement element, DOMUtil util) {
	super.parse(element, util);
    }
}
