package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Categorical axis, such as a cross table's row and column axes.
 */
public class CategoricalAxis extends CategoricalAxisBase {
	/**
	 * Row or column specific settings are not read; only the Axis fields are kept.
	 */
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
