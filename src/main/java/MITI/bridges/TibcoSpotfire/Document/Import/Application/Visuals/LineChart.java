/*
 * Parses a line chart on top of the trellis visualization parse. It reads six optional children: X
 * and Y scale axes, a color axis, a Line group-by axis, reference lines and a fitting model
 * collection. Each child element is found by name, handed to the util's generic parseObject and
 * cast to its field's type. Absent children leave their fields as they were. The getters and
 * setters give other code direct access to these parts.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * "Represents a line chart."
 */
public class LineChart extends TrellisVisualization {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {

        // Inherited fields are filled before the chart's own axes are read.
        super.parse(element, util);

        MIRDOMElement xElement = util.getChildFieldObject(element, "X");
        if (xElement != null) {
            // X and Y share the ScaleAxis type but come from separately named children, so
            // swapping the names would swap the axes.
            x = (ScaleAxis) util.parseObject(xElement);
        }

        MIRDOMElement yElement = util.getChildFieldObject(element, "Y");
        if (yElement != null) {
            y = (ScaleAxis) util.parseObject(yElement);
        }

        MIRDOMElement colorElement = util.getChildFieldObject(element, "Color");
        if (colorElement != null) {
            color = (ColorAxis) util.parseObject(colorElement);
        }

        MIRDOMElement lineElement = util.getChildFieldObject(element, "Line");
        if (lineElement != null) {
            // The Line child is read as a GroupByAxis. A different parsed type throws
            // ClassCastException here, before the reference lines and fitting models are read.
            line = (GroupByAxis) util.parseObject(lineElement);
        }

        MIRDOMElement referenceLinesElement = util.getChildFieldObject(element, "ReferenceLines");
        if (referenceLinesElement != null) {
            referenceLines = (ReferenceLines) util.parseObject(referenceLinesElement);
        }

        // -> (type: Spotfire.Dxp.Application.Visuals.FittingModels.FittingModelCollection)
        MIRDOMElement fittingModelsElement = util.getChildFieldObject(element, "FittingModels");
        if (fittingModelsElement != null) {
            fittingModels = (FittingModelCollection) util.parseObject(fittingModelsElement);
        }
    }

    public ScaleAxis getX() {
        return x;
    }

    public void setX(ScaleAxis x) {
        this.x = x;
    }

    private ScaleAxis x;

    public ScaleAxis getY() {
        return y;
    }

    public void setY(ScaleAxis y) {
        this.y = y;
    }

    private ScaleAxis y;

    public ColorAxis getColor() {
        return color;
    }

    public void setColor(ColorAxis color) {
        this.color = color;
    }

    private ColorAxis color;

    public GroupByAxis getLine() {
        return line;
    }

    public void setLine(GroupByAxis line) {
        this.line = line;
    }

    private GroupByAxis line;

    public FittingModelCollection getFittingModels() {
        return fittingModels;
    }

    public void setFittingModels(FittingModelCollection fittingModels) {
        this.fittingModels = fittingModels;
    }

    private FittingModelCollection fittingModels;

    public ReferenceLines getReferenceLines() {
        return referenceLines;
    }

    public void setReferenceLines(ReferenceLines referenceLines) {
        this.referenceLines = referenceLines;
    }

    private ReferenceLines referenceLines;
}
