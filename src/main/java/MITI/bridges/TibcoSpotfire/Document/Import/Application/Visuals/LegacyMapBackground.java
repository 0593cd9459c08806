/*
 * Holds a legacy map background parsed from its DOM element. After the DocumentNode parse, it
 * reads an optional Layers collection, the PositioningMethod string and an optional Identifier
 * axis. The layers are a MapComponents LegacyMapLayerCollection, kept apart from the chart-level
 * layer collection that LegacyMapChart reads.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapComponents.LegacyMapLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyMapBackground extends DocumentNode {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        // Layers -> [Spotfire.Dxp.Application.Visuals.MapChart.LegacyMapLayer]
        MIRDOMElement layersElement = util.getChildFieldObject(element, "Layers");
        if (layersElement != null) {
            layers = (LegacyMapLayerCollection) util.parseObject(layersElement);
        }

        // Assigned whatever the util returns, with no null check, so a reparse overwrites any
        // value set before.
        positioningMethod = util.getFieldStringValue(element, "PositioningMethod");

        MIRDOMElement identifierElement = util.getChildFieldObject(element, "Identifier");
        if (identifierElement != null) {
            // Identifier is parsed as a categorical axis; a parsed object of another type throws
            // ClassCastException.
            identifier = (CategoricalAxis) util.parseObject(identifierElement);
        }
    }

    public LegacyMapLayerCollection getLayers() {
        return layers;
    }

    public void setLayers(LegacyMapLayerCollection layers) {
        this.layers = layers;
    }

    private LegacyMapLayerCollection layers;

    public String getPositioningMethod() {
        return positioningMethod;
    }

    public void setPositioningMethod(String positioningMethod) {
        this.positioningMethod = positioningMethod;
    }

    private String positioningMethod;

    public CategoricalAxis getIdentifier() {
        return identifier;
    }

    public void setIdentifier(CategoricalAxis identifier) {
        this.identifier = identifier;
    }

    private CategoricalAxis identifier;

}
