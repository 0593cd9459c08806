/*
 * Holds the connection settings of a database data source. parse first lets SystemObject read the
 * serialized type, then copies three string fields from the element, and the getters return them
 * as read.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DatabaseDataSourceSettings
 */
public class DatabaseDataSourceSettings extends SystemObject {

    /**
     * These stay null until parse runs; afterwards each holds what getFieldStringValue gives for
     * its field.
     */
    private String provider;
    private String connectionString;
    private String sqlStatement;

    /**
     * Reads the provider name, the connection string and the SQL statement.
     */
    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        // The base call comes first so the type is set for these settings as for every other
        // parsed object.
        super.parse(element, u);
        provider = u.getFieldStringValue(element,"Provider");
        connectionString = u.getFieldStringValue(element,"ConnectionString");
        sqlStatement = u.getFieldStringValue(element,"SqlStatement");
    }

    public String getProvider() {
        return provider;
    }

    public String getConnectionString() {
        return connectionString;
    }

    public String getSqlStatement() {
        return sqlStatement;
    }
}
