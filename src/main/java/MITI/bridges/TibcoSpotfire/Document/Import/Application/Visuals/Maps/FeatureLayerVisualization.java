/*
 * Reads a map visualization for a feature layer. LayerVisualization, and through it
 * TrellisVisualization, first fill the shared geocoding fields. This class then reads four
 * optional child objects: a color axis, a GroupByAxis stored as the geometry axis, a label column
 * and a geocoding count column. Each is parsed through DOMUtil.parseObject and cast. A missing
 * child leaves its field untouched, so a fresh instance keeps null there and callers must check
 * before use.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ColorAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.GroupByAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LabelColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapExpressionColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class FeatureLayerVisualization extends LayerVisualization {
	private ColorAxis colorAxis;
	private GroupByAxis geometryByAxis;
	private LabelColumn labelColumn;
	private MapExpressionColumn geocodingCountColumn;

	public FeatureLayerVisualization() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_ColorAxis = util.getChildFieldObject(element, "ColorAxis");
		if (child_ColorAxis != null) {
			colorAxis = (ColorAxis) util.parseObject(child_ColorAxis);
		}

		// The XML field is named GeometryByAxis, but its content is parsed as a GroupByAxis. A
		// child of another type makes the cast throw ClassCastException.
		MIRDOMElement child_GeometryByAxis = util.getChildFieldObject(element, "GeometryByAxis");
		if (child_GeometryByAxis != null) {
			geometryByAxis = (GroupByAxis) util.parseObject(child_GeometryByAxis);
		}

		MIRDOMElement child_LabelColumn = util.getChildFieldObject(element, "LabelColumn");
		if (child_LabelColumn != null) {
			labelColumn = (LabelColumn) util.parseObject(child_LabelColumn);
		}

		// MarkerLayerVisualization reads a field with the same name and type on its own.
		// LayerVisualization, their common base, does not hold it.
		MIRDOMElement child_GeocodingCountColumn = util.getChildFieldObject(element, "GeocodingCountColumn");
		if (child_GeocodingCountColumn != null) {
			geocodingCountColumn = (MapExpressionColumn) util.parseObject(child_GeocodingCountColumn);
		}
	}

	public ColorAxis getColorAxis() {
		return colorAxis;
	}

	public void setColorAxis(ColorAxis colorAxis) {
		this.colorAxis = colorAxis;
	}

	public GroupByAxis getGeometryByAxis() {
		return geometryByAxis;
	}

	public void setGeometryByAxis(GroupByAxis geometryByAxis) {
		this.geometryByAxis = geometryByAxis;
	}

	public LabelColumn getLabelColumn() {
		return labelColumn;
	}

	public void setLabelColumn(LabelColumn labelColumn) {
		this.labelColumn = labelColumn;
	}

	public MapExpressionColumn getGeocodingCountColumn() {
		return geocodingCountColumn;
	}

	public void setGeocodingCountColumn(MapExpressionColumn geocodingCountColumn) {
		this.geocodingCountColumn = geocodingCountColumn;
	}

}
