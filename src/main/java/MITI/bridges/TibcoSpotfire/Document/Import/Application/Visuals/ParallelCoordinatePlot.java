/*
 * Parses a parallel coordinate plot on top of the trellis visualization parse. It reads an
 * optional Columns collection, an optional Color axis and an optional Line group-by axis, and
 * stores each for its getter and setter. Each lookup is independent, so a missing child leaves
 * only its own field unchanged. A parsed object of the wrong type throws ClassCastException and
 * stops the reads after it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ParallelCoordinatePlot extends TrellisVisualization {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        MIRDOMElement columnsElement = util.getChildFieldObject(element, "Columns");
        if (columnsElement != null) {
            columns = (ParallelCoordinatePlotColumnCollection) util.parseObject(columnsElement);
        }

        MIRDOMElement colorElement = util.getChildFieldObject(element, "Color");
        if (colorElement != null) {
            color = (ColorAxis) util.parseObject(colorElement);
        }

        MIRDOMElement lineElement = util.getChildFieldObject(element, "Line");
        if (lineElement != null) {
            line = (GroupByAxis) util.parseObject(lineElement);
        }
    }

    public ParallelCoordinatePlotColumnCollection getColumns() {
        return columns;
    }

    public void setColumns(ParallelCoordinatePlotColumnCollection columns) {
        this.columns = columns;
    }

    /**
     * Null unless a Columns child was parsed or the setter was called.
     */
    private ParallelCoordinatePlotColumnCollection columns;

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

}
