/*
 * Reads a line connection from its DOM element: an optional Line categorical axis and an optional
 * Order continuous axis. Each is parsed by the util and stored for its getter and setter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("deprecation")
public class LineConnection extends DocumentNode {

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Line -> [Spotfire.Dxp.Application.Visuals.CategoricalAxis]
		MIRDOMElement lineElement = util.getChildFieldObject(element, "Line");
		if (lineElement != null) {
			line = (CategoricalAxis) util.parseObject(lineElement);
		}

		// Order -> [Spotfire.Dxp.Application.Visuals.ContinuousAxis]
		MIRDOMElement orderElement = util.getChildFieldObject(element, "Order");
		if (orderElement != null) {
			// Order is read after Line, so a cast failure on Line leaves Order unparsed.
			order = (ContinuousAxis) util.parseObject(orderElement);
		}
	}

	public CategoricalAxis getLine() {
		return line;
	}

	public void setLine(CategoricalAxis line) {
		this.line = line;
	}

	/**
	 * Null when the element has no Line child.
	 */
	private CategoricalAxis line;

	public ContinuousAxis getOrder() {
		return order;
	}

	public void setOrder(ContinuousAxis order) {
		this.order = order;
	}

	private ContinuousAxis order;
}
