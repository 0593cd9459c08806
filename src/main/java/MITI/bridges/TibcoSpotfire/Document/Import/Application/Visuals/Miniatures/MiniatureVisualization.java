/*
 * Abstract base for the miniature visualizations that a graphical table column can hold; it adds a
 * categorical row axis and plot actions to what Visualization stores. Subclasses call super.parse
 * first, so these two fields are filled before they read their own axis children.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CategoricalAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotActions;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Visualization;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class MiniatureVisualization extends Visualization {
	private CategoricalAxis rowAxis;
	private PlotActions actions;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		// Both children are optional; a missing one leaves its field unchanged, null on a fresh
		// object.
		MIRDOMElement childElement = util.getChildFieldObject(element, "RowAxis");
		if (childElement != null) {
			this.rowAxis = (CategoricalAxis)util.parseObject(childElement);
		}
		MIRDOMElement element1 = util.getChildFieldObject(element, "Actions");
		if (element1 != null) {
			this.actions = (PlotActions)util.parseObject(element1);
		}
	}

	public CategoricalAxis getRowAxis() {
		return this.rowAxis;
	}
	public void setRowAxis( CategoricalAxis value ) {
		this.rowAxis = value;
	}
	public PlotActions getActions() {
		return this.actions;
	}
	public void setActions( PlotActions value ) {
		this.actions = value;
	}
}
