/*
 * Tile layer defined by a URL template string, read from the UrlTemplate field after TileLayer's
 * parse. The template is stored as text and never expanded here.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TmsLayer extends TileLayer {
	private String urlTemplate;

	public TmsLayer() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		urlTemplate = util.getFieldStringValue(element, "UrlTemplate");
	}

	public String getUrlTemplate() {
		return urlTemplate;
	}

	public void setUrlTemplate(String urlTemplate) {
		this.urlTemplate = urlTemplate;
	}

}
