/*
 * Adds the OleDbConnectionString field to the database settings parse, reading it after the
 * superclass has filled its own fields. ExcelDataSourceSettings builds on this class and adds a
 * worksheet name.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * OleDbDataSourceSettings
 */
public class OleDbDataSourceSettings extends DatabaseDataSourceSettings {
    private String oleDbConnectionString;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element, u);
        oleDbConnectionString = u.getFieldStringValue(element,"OleDbConnectionString");
    }

    public String getOleDbConnectionString() {
        return oleDbConnectionString;
    }

    public void setOleDbConnectionString(String oleDbConnectionString) {
        this.oleDbConnectionString = oleDbConnectionString;
    }
}
