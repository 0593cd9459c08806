/*
 * Polygon layer of a legacy map chart. After the feature layer parse, it reads an optional Color
 * child as a ColorAxis and exposes it through a getter and setter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyPolygonLayer extends LegacyFeatureLayer {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        // Color -> [Spotfire.Dxp.Application.Visuals.ColorAxis]
        MIRDOMElement colorElement = util.getChildFieldObject(element, "Color");
        if (colorElement != null) {
            color = (ColorAxis) util.parseObject(colorElement);
        }
    }

    public ColorAxis getColor() {
        return color;
    }

    public void setColor(ColorAxis color) {
        this.color = color;
    }

    /**
     * Null when no Color child was present.
     */
    private ColorAxis color;

}
