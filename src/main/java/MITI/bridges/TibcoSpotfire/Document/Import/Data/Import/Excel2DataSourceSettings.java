/*
 * Adds the WorkSheetName string to the base system object parse, reading it through the DOM helper
 * after the superclass has parsed its part.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Excel2DataSourceSettings
 */
public class Excel2DataSourceSettings extends SystemObject {

    private String worksheetName;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);

        // The key looked up is WorkSheetName, with a capital S, unlike the Java field name.
        worksheetName = u.getFieldStringValue(element,"WorkSheetName");
    }

    public String getWorksheetName() {
        return worksheetName;
    }

    public void setWorksheetName(String worksheetName) {
        this.worksheetName = worksheetName;
    }
}
