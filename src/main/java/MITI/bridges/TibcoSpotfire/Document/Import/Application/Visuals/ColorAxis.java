package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Color axis; the color rules are not read, only the Axis fields.
 */
public class ColorAxis extends Axis {
	/**
	 * Callers get the color expression and name mappers from Axis, nothing more.
	 */
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
