/*
 * Map-chart layer holding one base URI string, read after MapChartLayer's parse. Unlike
 * StandardTileLayer, it extends MapChartLayer directly rather than TileLayer.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class WmsLayer extends MapChartLayer {
	private String serviceBaseUri;

	public WmsLayer() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		serviceBaseUri = util.getFieldStringValue(element, "ServiceBaseUri");
	}

	public String getServiceBaseUri() {
		return serviceBaseUri;
	}

	public void setServiceBaseUri(String serviceBaseUri) {
		this.serviceBaseUri = serviceBaseUri;
	}

}
