/*
 * Selection provider that ties a data table to a filter collection. Parse runs the base
 * selection-provider parse first. It then resolves the DataTable and FilterCollection child fields
 * through p.parseObject and keeps the results.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelectionProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public class TableFilterSetSelectionProvider extends DataSelectionProvider {
    private DataTable dataTable;
    private FilterCollection  filterCollection;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

        // Each child is optional; when it is absent, the field keeps its previous value, which is
        // null on a fresh instance. If the parsed object is of another type, the cast throws
        // ClassCastException.
        MIRDOMElement dataTableObject = p.getChildFieldObject(obj, "DataTable");
        if(dataTableObject != null) {
            dataTable = (DataTable)p.parseObject(dataTableObject);
        }
        MIRDOMElement filterCollectionObject = p.getChildFieldObject(obj, "FilterCollection");
        if(filterCollectionObject != null) {
            filterCollection = (FilterCollection)p.parseObject(filterCollectionObject);
        }
    }

    public DataTable getDataTable() {
        return dataTable;
    }

    public void setDataTable(DataTable dataTable) {
        this.dataTable = dataTable;
    }

    public FilterCollection getFilterCollection() {
        return filterCollection;
    }

    public void setFilterCollection(FilterCollection filterCollection) {
        this.filterCollection = filterCollection;
    }
}
