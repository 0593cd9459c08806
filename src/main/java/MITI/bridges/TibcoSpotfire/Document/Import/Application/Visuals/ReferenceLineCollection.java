/*
 * A list of ReferenceLine nodes whose parse is left wholly to DocumentNodeListBase, so how entries
 * are read and stored comes from that generic parent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceLineCollection extends DocumentNodeListBase<ReferenceLine> {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
