/*
 * Filter group bound to one data table. On top of the FilterGroup parse, it reads a nested
 * FilterCollection, an AutoSynchronizeFilters flag and a DataTable reference, each exposed through
 * a getter and setter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public class TableGroup extends FilterGroup {
    private FilterCollection filterCollection;
    private boolean autoSynchronizeFilters;
    private DataTable dataTable;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

        // The nested objects are assigned only when their child field exists, so a missing one
        // leaves the field untouched (null on a new instance).
        MIRDOMElement filterCollectionObject = p.getChildFieldObject(obj, "FilterCollection");
        if(filterCollectionObject != null) {
            filterCollection = (FilterCollection)p.parseObject(filterCollectionObject);
        }
        // Unlike the object fields, the flag is written on every parse with whatever
        // p.getFieldBooleanValue returns for the field.
        setAutoSynchronizeFilters(p.getFieldBooleanValue(obj, "AutoSynchronizeFilters"));
        MIRDOMElement dataTableObject = p.getChildFieldObject(obj, "DataTable");
        if(dataTableObject != null) {
            dataTable = (DataTable)p.parseObject(dataTableObject);
        }
    }

    public FilterCollection getFilterCollection() {
        return filterCollection;
    }

    public void setFilterCollection(FilterCollection filterCollection) {
        this.filterCollection = filterCollection;
    }

    public boolean isAutoSynchronizeFilters() {
        return autoSynchronizeFilters;
    }

    public void setAutoSynchronizeFilters(boolean autoSynchronizeFilters) {
        this.autoSynchronizeFilters = autoSynchronizeFilters;
    }

    public DataTable getDataTable() {
        return dataTable;
    }

    public void setDataTable(DataTable dataTable) {
        this.dataTable = dataTable;
    }
}
