/*
 * Adds an optional Settings child to the base data source parse. The superclass reads its fields
 * first, then the child, if present, is parsed by the DOM helper and cast to
 * DatabaseDataSourceSettings.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DatabaseDataSource
 */
public class DatabaseDataSource extends DataSource {

    private DatabaseDataSourceSettings settings;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);

        MIRDOMElement childElement ;
        childElement = u.getChildFieldObject(element,"Settings");
        if (childElement != null) {
            // The cast throws ClassCastException if the helper builds an object of another type
            // from this child.
            settings = (DatabaseDataSourceSettings)u.parseObject(childElement);
        }
    }

    public DatabaseDataSourceSettings getSettings() {
        return settings;
    }

    public void setSettings(DatabaseDataSourceSettings settings) {
        this.settings = settings;
    }
}
