/*
 * Map-chart layer that wraps a second class, also named ImageLayer, from the Visuals package. The
 * wrapped object is read from the WebImageLayerInternal child after MapChartLayer's parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ImageLayer extends MapChartLayer {
	/**
	 * The type is fully qualified because this class's own simple name, ImageLayer, would
	 * otherwise shadow the Visuals type.
	 */
	private MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ImageLayer webImageLayerInternal;

	public ImageLayer() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_WebImageLayerInternal = util.getChildFieldObject(element, "WebImageLayerInternal");
		if (child_WebImageLayerInternal != null) {
			// The field is null unless the child is present, and a child of another type makes the
			// cast throw.
			webImageLayerInternal = (MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ImageLayer) util.parseObject(child_WebImageLayerInternal);
		}
	}

	public MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ImageLayer getWebImageLayerInternal() {
		return webImageLayerInternal;
	}

	public void setWebImageLayerInternal(MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ImageLayer webImageLayerInternal) {
		this.webImageLayerInternal = webImageLayerInternal;
	}

}
