/*
 * Value provider configured by a data table reference and a search pattern, both read after the
 * base ValueProvider parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public class ColumnNamesValueProvider extends ValueProvider {
    private DataTable columnDataTableReference;
    private String searchPattern;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement dataTableObject = p.getChildFieldObject(obj, "ColumnDataTableReference");
        if (dataTableObject != null) {
            // Set only when the ColumnDataTableReference child exists; the cast throws
            // ClassCastException if the parsed object is not a DataTable.
            columnDataTableReference = (DataTable)p.parseObject(dataTableObject);
        }
        // Read on every parse, whether or not the table reference was found.
        searchPattern = p.getFieldStringValue(obj, "SearchPattern");
    }

    public DataTable getColumnDataTableReference() {
        return columnDataTableReference;
    }

    public void setColumnDataTableReference(DataTable columnDataTableReference) {
        this.columnDataTableReference = columnDataTableReference;
    }

    public String getSearchPattern() {
        return searchPattern;
    }

    public void setSearchPattern(String searchPattern) {
        this.searchPattern = searchPattern;
    }
}
