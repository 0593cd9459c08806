/*
 * Reads the common file fields through FileDataSource first, then reads an optional Settings child
 * into Excel2DataSourceSettings.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Excel2FileDataSource
 */
public class Excel2FileDataSource extends FileDataSource {

    /**
     * Null until parse finds a Settings child or the setter is called.
     */
    private Excel2DataSourceSettings settings;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);

        MIRDOMElement childElement ;
        childElement = u.getChildFieldObject(element,"Settings");
        if (childElement != null) {
            settings = (Excel2DataSourceSettings)u.parseObject(childElement);
        }
    }

    public Excel2DataSourceSettings getSettings() {
        return settings;
    }

    public void setSettings(Excel2DataSourceSettings settings) {
        this.settings = settings;
    }
}
