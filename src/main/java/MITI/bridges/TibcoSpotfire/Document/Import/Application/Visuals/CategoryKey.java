package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Key of a category, used to look up per-category results such as a fitting model's manual
 * results; its values are not read.
 */
public class CategoryKey extends SystemObject {
	/**
	 * Holds no category values, so keys cannot be told apart by content after parse.
	 */
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
