/*
 * Builds a legacy map chart from its DOM element on top of the trellis visualization parse. It
 * reads an optional map background, an optional scatter layer, the BackgroundType string and an
 * optional Layers collection, and stores each in a field with a getter and setter. The chart's
 * Layers hold LegacyMapChartLayer subclasses, such as the polygon, marker and picture layers. The
 * nested background keeps its own separate layer list.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyMapChart extends TrellisVisualization {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        MIRDOMElement mapBackgroundElement = util.getChildFieldObject(element, "MapBackground");
        if (mapBackgroundElement != null) {
            mapBackground = (LegacyMapBackground) util.parseObject(mapBackgroundElement);
        }

        MIRDOMElement scatterLayerElement = util.getChildFieldObject(element, "ScatterLayer");
        if (scatterLayerElement != null) {
            scatterLayer = (ScatterLayer) util.parseObject(scatterLayerElement);
        }

        // Read without a presence check, so it always replaces the previous value with whatever
        // the util returns for this field.
        backgroundType = util.getFieldStringValue(element, "BackgroundType");

        // Layers
        MIRDOMElement layersElement = util.getChildFieldObject(element, "Layers");
        if (layersElement != null) {
            // Cast to the chart-level collection; a parsed object of another type throws
            // ClassCastException.
            layers = (LegacyMapChartLayerCollection) util.parseObject(layersElement);
        }
    }

    public LegacyMapBackground getMapBackground() {
        return mapBackground;
    }

    public void setMapBackground(LegacyMapBackground mapBackground) {
        this.mapBackground = mapBackground;
    }

    private LegacyMapBackground mapBackground;

    public ScatterLayer getScatterLayer() {
        return scatterLayer;
    }

    public void setScatterLayer(ScatterLayer scatterLayer) {
        this.scatterLayer = scatterLayer;
    }

    private ScatterLayer scatterLayer;

    public String getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    private String backgroundType;

    public LegacyMapChartLayerCollection getLayers() {
        return layers;
    }

    public void setLayers(LegacyMapChartLayerCollection layers) {
        this.layers = layers;
    }

    private LegacyMapChartLayerCollection layers;

}
