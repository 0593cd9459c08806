/*
 * Typed list node for LegacyMapLayer items. All parsing is delegated to DocumentNodeList, and the
 * override adds no fields or steps of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapComponents;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyMapLayerCollection extends DocumentNodeList<LegacyMapLayer> {

	public LegacyMapLayerCollection() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}

}
