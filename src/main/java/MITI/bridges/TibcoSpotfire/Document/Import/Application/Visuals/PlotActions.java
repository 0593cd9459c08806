/*
 * Reads the plot actions node, which holds a single optional SingleClickAction child parsed into a
 * PlotAction after the base DocumentNode data.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class PlotActions extends DocumentNode {
	private PlotAction singleClickAction;
	
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		MIRDOMElement singleClickActionObject = reader.getChildFieldObject(containerElement, "SingleClickAction");
		// With no SingleClickAction element the field stays null on a new instance, so callers of
		// getSingleClickAction must handle null.
		if (singleClickActionObject != null) {
			singleClickAction = (PlotAction)reader.parseObject(singleClickActionObject);
		}
	}

	public PlotAction getSingleClickAction() {
		return singleClickAction;
	}

	public void setSingleClickAction(PlotAction singleClickAction) {
		this.singleClickAction = singleClickAction;
	}
}
