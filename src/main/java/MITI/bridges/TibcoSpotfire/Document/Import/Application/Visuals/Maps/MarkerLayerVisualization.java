/*
 * Reads a map visualization for a marker layer. After LayerVisualization fills the geocoding table
 * fields, this class reads a ScatterLayer, three MapExpressionColumn children for the geocoding X,
 * Y and count columns, and a positioning method string. Each object child is optional and, when
 * present, is parsed through DOMUtil.parseObject and cast. A missing child leaves its field at its
 * previous value, null on a fresh instance. The string is assigned on every call.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapExpressionColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class MarkerLayerVisualization extends LayerVisualization {
	public MarkerLayerVisualization() {

	}

	/**
	 * These fields are declared after the constructor, but Java still initialises them before the
	 * constructor body runs. None has an initialiser, so all start null.
	 */
	private ScatterLayer scatterLayer;
	private MapExpressionColumn geocodingXColumn;
	private MapExpressionColumn geocodingYColumn;
	private MapExpressionColumn geocodingCountColumn;
	private String positioningMethod;

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_ScatterLayer = util.getChildFieldObject(element, "ScatterLayer");
		if (child_ScatterLayer != null) {
			scatterLayer = (ScatterLayer) util.parseObject(child_ScatterLayer);
		}

		MIRDOMElement child_GeocodingXColumn = util.getChildFieldObject(element, "GeocodingXColumn");
		if (child_GeocodingXColumn != null) {
			geocodingXColumn = (MapExpressionColumn) util.parseObject(child_GeocodingXColumn);
		}

		MIRDOMElement child_GeocodingYColumn = util.getChildFieldObject(element, "GeocodingYColumn");
		if (child_GeocodingYColumn != null) {
			geocodingYColumn = (MapExpressionColumn) util.parseObject(child_GeocodingYColumn);
		}

		MIRDOMElement child_GeocodingCountColumn = util.getChildFieldObject(element, "GeocodingCountColumn");
		if (child_GeocodingCountColumn != null) {
			geocodingCountColumn = (MapExpressionColumn) util.parseObject(child_GeocodingCountColumn);
		}

		// The value is stored as raw text with no check against any set of allowed values, so
		// callers that compare it must handle unexpected text.
		positioningMethod = util.getFieldStringValue(element, "PositioningMethod");
	}

	public ScatterLayer getScatterLayer() {
		return scatterLayer;
	}

	public void setScatterLayer(ScatterLayer scatterLayer) {
		this.scatterLayer = scatterLayer;
	}

	public MapExpressionColumn getGeocodingXColumn() {
		return geocodingXColumn;
	}

	public void setGeocodingXColumn(MapExpressionColumn geocodingXColumn) {
		this.geocodingXColumn = geocodingXColumn;
	}

	public MapExpressionColumn getGeocodingYColumn() {
		return geocodingYColumn;
	}

	public void setGeocodingYColumn(MapExpressionColumn geocodingYColumn) {
		this.geocodingYColumn = geocodingYColumn;
	}

	public MapExpressionColumn getGeocodingCountColumn() {
		return geocodingCountColumn;
	}

	public void setGeocodingCountColumn(MapExpressionColumn geocodingCountColumn) {
		this.geocodingCountColumn = geocodingCountColumn;
	}

	public String getPositioningMethod() {
		return positioningMethod;
	}

	public void setPositioningMethod(String positioningMethod) {
		this.positioningMethod = positioningMethod;
	}

}
