/*
 * Reads a heat map from a DOM element on top of the trellis visualization fields: a measures axis,
 * X and Y scale axes, and row and column dendrograms. Each of the five is an optional child looked
 * up by field name, turned into an object by DOMUtil.parseObject and cast to its type. Absent
 * children leave the field as it was, which is null on a fresh instance.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class HeatMap extends TrellisVisualization {

    private HeatMapMeasureAxis measures;
    private ScaleAxis x;
    private ScaleAxis y;
    private Dendrogram rowDendrogram;
    private Dendrogram columnDendrogram;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        // Inherited trellis state is parsed first, before any heat-map child is looked up.
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "Measures");
        if (currentField != null)
        {
            measures = (HeatMapMeasureAxis)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "X");
        if (currentField != null)
        {
            x = (ScaleAxis)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "Y");
        if (currentField != null)
        {
            y = (ScaleAxis)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "RowDendrogram");
        if (currentField != null)
        {
            // Row and column dendrograms are parsed independently, so a heat map may carry one,
            // both or neither. Each is a Dendrogram parsed with its own data table references and
            // pruning.
            rowDendrogram = (Dendrogram)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "ColumnDendrogram");
        if (currentField != null)
        {
            columnDendrogram = (Dendrogram)XMLUtil.parseObject(currentField);
        }
    }

    public HeatMapMeasureAxis getMeasures() {
        return measures;
    }

    public void setMeasures(HeatMapMeasureAxis measures) {
        this.measures = measures;
    }

    public ScaleAxis getX() {
        return x;
    }

    public void setX(ScaleAxis x) {
        this.x = x;
    }

    public ScaleAxis getY() {
        return y;
    }

    public void setY(ScaleAxis y) {
        this.y = y;
    }

    public Dendrogram getRowDendrogram() {
        return rowDendrogram;
    }

    public void setRowDendrogram(Dendrogram rowDendrogram) {
        this.rowDendrogram = rowDendrogram;
    }

    public Dendrogram getColumnDendrogram() {
        return columnDendrogram;
    }

    public void setColumnDendrogram(Dendrogram columnDendrogram) {
        this.columnDendrogram = columnDendrogram;
    }
}
