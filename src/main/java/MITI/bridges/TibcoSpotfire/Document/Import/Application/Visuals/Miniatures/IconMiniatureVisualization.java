/*
 * Icon miniature visualization that reads an optional IconAxis child, after the shared miniature
 * fields are read.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class IconMiniatureVisualization extends MiniatureVisualization {
	private IconAxis iconAxis;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		MIRDOMElement childElement = util.getChildFieldObject(element, "IconAxis");
		// A missing IconAxis child leaves iconAxis unchanged, so it is null on a fresh object.
		if (childElement != null) {
			this.iconAxis = (IconAxis)util.parseObject(childElement);
		}
	}

	public IconAxis getIconAxis() {
		return this.iconAxis;
	}
	public void setIconAxis( IconAxis value ) {
		this.iconAxis = value;
	}
}
