/*
 * Runs the OLE DB settings parse, which itself runs the database settings parse, and then reads
 * the WorkSheetName string as one more field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * ExcelDataSourceSettings
 */
public class ExcelDataSourceSettings extends OleDbDataSourceSettings {

    private String worksheetName;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);

        // Read after super.parse, so the inherited connection string is already set by now.
        worksheetName = u.getFieldStringValue(element,"WorkSheetName");
    }

    public String getWorksheetName() {
        return worksheetName;
    }

    public void setWorksheetName(String worksheetName) {
        this.worksheetName = worksheetName;
    }
}
