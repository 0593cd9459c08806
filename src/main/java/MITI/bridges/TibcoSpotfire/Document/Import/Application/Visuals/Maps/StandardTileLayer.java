/*
 * Tile layer for a named service that adds a service name and a base URI, both read as plain
 * strings after TileLayer's parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class StandardTileLayer extends TileLayer {
	private String serviceName;
	private String serviceBaseUri;

	public StandardTileLayer() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		serviceName = util.getFieldStringValue(element, "ServiceName");
		// Both strings are assigned on every parse with no validation. The base URI is kept as
		// text and is not parsed into a URI object.
		serviceBaseUri = util.getFieldStringValue(element, "ServiceBaseUri");
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceBaseUri() {
		return serviceBaseUri;
	}

	public void setServiceBaseUri(String serviceBaseUri) {
		this.serviceBaseUri = serviceBaseUri;
	}

}
