/*
 * Reads the common file fields through FileDataSource, then parses an optional Settings child and
 * casts it to ExcelDataSourceSettings.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * ExcelFileDataSource
 */
public class ExcelFileDataSource extends FileDataSource {

    private ExcelDataSourceSettings settings;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);
        MIRDOMElement childElement ;
        childElement = u.getChildFieldObject(element,"Settings");
        if (childElement != null) {
            // Without a Settings child the field keeps whatever it held before, which is null on a
            // fresh object.
            settings =  (ExcelDataSourceSettings)u.parseObject(childElement);
        }
    }

    public ExcelDataSourceSettings getSettings() {
        return settings;
    }

    public void setSettings(ExcelDataSourceSettings settings) {
        this.settings = settings;
    }
}
