package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Continuous axis, such as the order of a line connection.
 */
public class ContinuousAxis extends ContinuousAxisBase {
	/**
	 * Inherits the Axis guarantee that expression texts are never null after parse.
	 */
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
