/*
 * One column of a graphical table: a title string plus an optional miniature visualization, whose
 * concrete type is whatever parseObject builds from the MiniatureVisualization child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class GraphicalTableColumn extends DocumentNode {
	private String title;
	private MiniatureVisualization miniatureVisualization;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		// Title is read on every parse, with or without a Title field, so any earlier title is
		// replaced.
		this.title = util.getFieldStringValue(element, "Title");
		MIRDOMElement childElement = util.getChildFieldObject(element, "MiniatureVisualization");
		if (childElement != null) {
			// The field is typed as the abstract MiniatureVisualization, so a bullet graph, icon,
			// sparkline or calculated-value miniature can all be stored here.
			this.miniatureVisualization = (MiniatureVisualization)util.parseObject(childElement);
		}
	}

	public String getTitle() {
		return this.title;
	}
	public void setTitle( String value ) {
		this.title = value;
	}
	public MiniatureVisualization getMiniatureVisualization() {
		return this.miniatureVisualization;
	}
	public void setMiniatureVisualization( MiniatureVisualization value ) {
		this.miniatureVisualization = value;
	}
}
