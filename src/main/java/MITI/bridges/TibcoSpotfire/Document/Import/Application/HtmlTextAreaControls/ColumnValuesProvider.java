/*
 * Value provider configured by a data column reference and a search pattern. It parses the same
 * way as the column-names provider, but with a DataColumn in place of a DataTable.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.dom.MIRDOMElement;

public class ColumnValuesProvider extends ValueProvider {
    private DataColumn dataColumnReference;
    private String searchPattern;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement dataColumnObject = p.getChildFieldObject(obj, "DataColumnReference");
        if (dataColumnObject != null) {
            // Assigned only when the DataColumnReference child exists; otherwise the field keeps
            // its prior value, which is null on a new instance.
            dataColumnReference = (DataColumn)p.parseObject(dataColumnObject);
        }
        // The pattern is stored as read; nothing here applies or checks it.
        searchPattern = p.getFieldStringValue(obj, "SearchPattern");
    }

    public DataColumn getDataColumnReference() {
        return dataColumnReference;
    }

    public void setDataColumnReference(DataColumn dataColumnReference) {
        this.dataColumnReference = dataColumnReference;
    }

    public String getSearchPattern() {
        return searchPattern;
    }

    public void setSearchPattern(String searchPattern) {
        this.searchPattern = searchPattern;
    }
}
