/*
 * Concrete MapChartLayer subtype with no fields of its own. Its parse only defers to
 * MapChartLayer, and StandardTileLayer and TmsLayer extend it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TileLayer extends MapChartLayer {
	public TileLayer() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}

}
