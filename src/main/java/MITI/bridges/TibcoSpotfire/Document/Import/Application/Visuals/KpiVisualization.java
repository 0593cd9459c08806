/*
 * Fills a KPI visualization from its DOM element. After the parent parse runs, it looks up each of
 * seven named child fields: TileAxis, XAxis, YAxis, ColorAxis, ComparativeAxis, SortColumn and
 * Actions. Each child found is handed to the util's generic parseObject, and the result is cast to
 * the expected type and stored. Every child is optional. The getters return whatever was stored,
 * and the setters let other code replace it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Represents a KPI chart.
 */
@SuppressWarnings("deprecation")
public class KpiVisualization extends Visualization {

    /**
     * Each lookup is independent, so a missing child skips only its own field. A present child
     * whose parsed object is not of the cast type throws ClassCastException, and the fields after
     * it are not read.
     */
    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        // The parent parse runs before this class reads its own fields, so inherited state is set
        // first.
        super.parse(element, util);

        // Tile axis
        MIRDOMElement tileAxisElement = util.getChildFieldObject(element, "TileAxis");
        if (tileAxisElement != null) {
            // The tile axis is held as a plain Axis, unlike the x and y axes, which use the
            // KPI-specific types.
            tileAxis = (Axis) util.parseObject(tileAxisElement);
        }
        // Horizontal axis
        MIRDOMElement xAxisElement = util.getChildFieldObject(element, "XAxis");
        if (xAxisElement != null) {
            xAxis = (KpiXAxis) util.parseObject(xAxisElement);
        }
        // Vertical axis
        MIRDOMElement yAxisElement = util.getChildFieldObject(element, "YAxis");
        if (yAxisElement != null) {
            yAxis = (KpiYAxis) util.parseObject(yAxisElement);
        }
        // Color axis
        MIRDOMElement colorAxisElement = util.getChildFieldObject(element, "ColorAxis");
        if (colorAxisElement != null) {
            colorAxis = (ColorAxis) util.parseObject(colorAxisElement);
        }
        // Comparative axis
        MIRDOMElement comparativeAxisElement = util.getChildFieldObject(element, "ComparativeAxis");
        if (comparativeAxisElement != null) {
            comparativeAxis = (KpiComparativeAxis) util.parseObject(comparativeAxisElement);
        }

        // Sort column
        MIRDOMElement sortColumnElement = util.getChildFieldObject(element, "SortColumn");
        if (sortColumnElement != null) {
            sortColumn = (KpiSortColumn) util.parseObject(sortColumnElement);
        }

        // Actions
        MIRDOMElement actionsElement = util.getChildFieldObject(element, "Actions");
        if (actionsElement != null) {
            actions = (PlotActions) util.parseObject(actionsElement);
        }
    }

    public Axis getTileAxis() {
        return tileAxis;
    }

    public void setTileAxis(Axis tileAxis) {
        this.tileAxis = tileAxis;
    }

    /**
     * Stays null when the element has no TileAxis child, unless a setter or an earlier parse
     * stored a value; parse never clears it.
     */
    private Axis tileAxis;

    public KpiXAxis getxAxis() {
        return xAxis;
    }

    public void setxAxis(KpiXAxis xAxis) {
        this.xAxis = xAxis;
    }

    private KpiXAxis xAxis;

    public KpiYAxis getyAxis() {
        return yAxis;
    }

    public void setyAxis(KpiYAxis yAxis) {
        this.yAxis = yAxis;
    }

    private KpiYAxis yAxis;

    public ColorAxis getColorAxis() {
        return colorAxis;
    }

    public void setColorAxis(ColorAxis colorAxis) {
        this.colorAxis = colorAxis;
    }

    private ColorAxis colorAxis;

    public KpiComparativeAxis getComparativeAxis() {
        return comparativeAxis;
    }

    public void setComparativeAxis(KpiComparativeAxis comparativeAxis) {
        this.comparativeAxis = comparativeAxis;
    }

    private KpiComparativeAxis comparativeAxis;

    public KpiSortColumn getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(KpiSortColumn sortColumn) {
        this.sortColumn = sortColumn;
    }

    private KpiSortColumn sortColumn;

    public PlotActions getActions() {
        return actions;
    }

    public void setActions(PlotActions actions) {
        this.actions = actions;
    }

    private PlotActions actions;
}
