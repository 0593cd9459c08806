/*
 * Parses one background map layer from its DOM element. After the DocumentNode parse, it looks up
 * five optional children: the data table, the data relation, two pending columns and the label
 * column. Each parsed object is stored in its own field. The data table, data relation and label
 * column are cast to their concrete types, while the two pending columns are kept as generic
 * SystemObject values. It extends DocumentNode directly, so it is not part of the
 * LegacyMapChartLayer hierarchy.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class LegacyMapLayer extends DocumentNode {

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        // Parent fields are filled first. Each child lookup after this is independent, so a
        // missing child leaves only its own field untouched.
        super.parse(element, util);

        MIRDOMElement dataTableElement = util.getChildFieldObject(element, "DataTable");
        if (dataTableElement != null) {
            dataTable = (DataTable) util.parseObject(dataTableElement);
        }

        MIRDOMElement dataRelationElement = util.getChildFieldObject(element, "DataRelation");
        if (dataRelationElement != null) {
            dataRelation = (DataRelation) util.parseObject(dataRelationElement);
        }

        // PendingMapColumn -> (type: Spotfire.Dxp.Data.DataColumn)
        MIRDOMElement pendingMapColumnElement = util.getChildFieldObject(element, "PendingMapColumn");
        if (pendingMapColumnElement != null) {
            // No cast here: parseObject's result is kept as a SystemObject, so whatever type the
            // child parses to is accepted.
            pendingMapColumn = util.parseObject(pendingMapColumnElement);
        }

        // PendingPlotColumn -> (type: Spotfire.Dxp.Data.DataColumn)
        MIRDOMElement pendingPlotColumnElement = util.getChildFieldObject(element, "PendingPlotColumn");
        if (pendingPlotColumnElement != null) {
            // Same uncast handling as the pending map column.
            pendingPlotColumn = util.parseObject(pendingPlotColumnElement);
        }

        MIRDOMElement labelColumnElement = util.getChildFieldObject(element, "LabelColumn");
        if (labelColumnElement != null) {
            labelColumn = (LabelColumn) util.parseObject(labelColumnElement);
        }
    }

    public DataTable getDataTable() {
        return dataTable;
    }

    public void setDataTable(DataTable dataTable) {
        this.dataTable = dataTable;
    }

    private DataTable dataTable;

    public DataRelation getDataRelation() {
        return dataRelation;
    }

    public void setDataRelation(DataRelation dataRelation) {
        this.dataRelation = dataRelation;
    }

    private DataRelation dataRelation;

    public LabelColumn getLabelColumn() {
        return labelColumn;
    }

    public void setLabelColumn(LabelColumn labelColumn) {
        this.labelColumn = labelColumn;
    }

    private LabelColumn labelColumn;

    public SystemObject getPendingMapColumn() {
        return pendingMapColumn;
    }

    public void setPendingMapColumn(SystemObject pendingMapColumn) {
        this.pendingMapColumn = pendingMapColumn;
    }

    /**
     * Null until set by parse or the setter; it holds any SystemObject, not only a column type.
     */
    private SystemObject pendingMapColumn;

    public SystemObject getPendingPlotColumn() {
        return pendingPlotColumn;
    }

    public void setPendingPlotColumn(SystemObject pendingPlotColumn) {
        this.pendingPlotColumn = pendingPlotColumn;
    }

    private SystemObject pendingPlotColumn;
}
