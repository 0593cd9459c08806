/*
 * Holds a dendrogram's settings read from a DOM element. After the DocumentNode base fields, it
 * picks up two optional data table references, a boolean flag and an optional pruning object. Each
 * optional child is fetched by field name, parsed into an object by DOMUtil and cast to the
 * expected type. The flag is read directly as a value.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMapComponents.DendrogramPruning;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class Dendrogram extends DocumentNode {

    private DataTable dataTableReference;
    private boolean useDataTable;
    private DataTable rootDataTableReference;
    private DendrogramPruning pruning;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "DataTableReference");
        if (currentField != null)
        {
            dataTableReference = (DataTable)XMLUtil.parseObject(currentField);
        }

        // Read without a presence check. Unlike the object fields, this primitive is assigned
        // whatever getFieldBooleanValue returns on every parse, even when the other fields are
        // left alone.
        useDataTable = XMLUtil.getFieldBooleanValue(element, "UseDataTable");

        currentField = XMLUtil.getChildFieldObject(element, "RootDataTableReference");
        if (currentField != null)
        {
            rootDataTableReference = (DataTable)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "Pruning");
        if (currentField != null)
        {
            // Throws ClassCastException if the parsed object is not a DendrogramPruning; the same
            // holds for the DataTable casts above.
            pruning = (DendrogramPruning)XMLUtil.parseObject(currentField);
        }
    }

    public DataTable getDataTableReference() {
        return dataTableReference;
    }

    public void setDataTableReference(DataTable dataTableReference) {
        this.dataTableReference = dataTableReference;
    }

    public DendrogramPruning getPruning() {
        return pruning;
    }

    public void setPruning(DendrogramPruning pruning) {
        this.pruning = pruning;
    }

    public boolean isUseDataTable() {
        return useDataTable;
    }

    public void setUseDataTable(boolean useDataTable) {
        this.useDataTable = useDataTable;
    }

    public DataTable getRootDataTableReference() {
        return rootDataTableReference;
    }

    public void setRootDataTableReference(DataTable rootDataTableReference) {
        this.rootDataTableReference = rootDataTableReference;
    }
}
