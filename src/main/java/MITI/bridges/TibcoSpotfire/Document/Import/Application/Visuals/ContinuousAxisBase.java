package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Common base of the continuous axes; it reads only the Axis fields.
 */
public class ContinuousAxisBase extends Axis {
	/**
	 * Adds no fields, so subclasses receive exactly what Axis reads.
	 */
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
