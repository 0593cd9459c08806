/*
 * Reads a cross-table plot from a document DOM element. The base table fields come first through
 * TableBase. Then up to three optional child objects are parsed by DOMUtil and cast to their axis
 * types: a column axis, a row axis and a measure axis. The results are kept for the getters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables.TableBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CrossTablePlot extends TableBase {

    private CategoricalAxis columnAxis;
    private CategoricalAxis rowAxis;
    private ColorAxis measureAxis;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        // Runs before the axis lookups so inherited table state is filled first. A missing child
        // field leaves its axis field unchanged, which is null on a fresh instance.
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "ColumnAxis");
        if (currentField != null)
        {
            columnAxis = (CategoricalAxis)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "RowAxis");
        if (currentField != null)
        {
            rowAxis = (CategoricalAxis)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "MeasureAxis");
        if (currentField != null)
        {
            measureAxis = (ColorAxis)XMLUtil.parseObject(currentField);
        }
    }

    public CategoricalAxis getColumnAxis() {
        return columnAxis;
    }

    public void setColumnAxis(CategoricalAxis columnAxis) {
        this.columnAxis = columnAxis;
    }

    public CategoricalAxis getRowAxis() {
        return rowAxis;
    }

    public void setRowAxis(CategoricalAxis rowAxis) {
        this.rowAxis = rowAxis;
    }

    public ColorAxis getMeasureAxis() {
        return measureAxis;
    }

    public void setMeasureAxis(ColorAxis measureAxis) {
        this.measureAxis = measureAxis;
    }
}
