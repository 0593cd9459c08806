/*
 * Builds one connection description for a data source element, along with its description text,
 * adapter type id and optional library item. The constructor does all the parsing, and the getters
 * only return what it stored. The connection string can come from several places under the
 * DataAdapter child. They are read in a fixed order, and each later source that is present
 * replaces what came before, so the last one found wins.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

public class DataSource {

    private String description;
    private LibraryItem libraryItem;
    private String adapterType;
    /**
     * Starts empty, so a source with no link or adapter yields "" rather than null, and the
     * database suffix below has something to append to.
     */
    private String connectionString = "";


    public DataSource(MIRDOMElement element) {
        description = element.getAttribute("Description");

        // The library item is optional and stays null when this child is absent.
        MIRDOMElement libraryItemElement = element.getFirstElement("LibraryItem");
        if(libraryItemElement != null) {
            libraryItem = new LibraryItem();
            libraryItem.parse(libraryItemElement);
        }

        MIRDOMElement linkElement = element.getFirstElement("DataSourceLink");
        if(linkElement != null) {
            adapterType = linkElement.getAttribute("AdapterTypeId");

            MIRDOMElement adapterElement = linkElement.getFirstElement("DataAdapter");

            if(adapterElement != null) {
                String databaseName = adapterElement.getFirstElementValue("Database");
                String dataSourceName = adapterElement.getFirstElementValue("DataSource");

                if (dataSourceName != null && !dataSourceName.isEmpty()) {
                    connectionString = dataSourceName;
                }

                // This is appended even when no data source name was set, so a lone Database
                // "sales" gives "/sales".
                if (databaseName != null && !databaseName.isEmpty()) {
                    connectionString += "/" + databaseName;
                }

                MIRDOMElement settingsElement = adapterElement.getFirstElement("ConnectionSettings");

                if (settingsElement != null) {
                    String settingsServer = settingsElement.getFirstElementValue("Server");
                    String service = settingsElement.getFirstElementValue("Service");
                    String port = settingsElement.getFirstElementValue("Port");

                    // Replaces anything built from DataSource and Database, then appends port and
                    // service, e.g. Server "db1", Port "1521", Service "orcl" gives
                    // "db1:1521/orcl".
                    connectionString = settingsServer;

                    if (port != null && !port.isEmpty()) {
                        connectionString += ":" + port;
                    }

                    if (service != null && !service.isEmpty()) {
                        connectionString += "/" + service;
                    }
                }

                // A non-empty Server directly under the adapter overrides the connection settings
                // result.
                String server = adapterElement.getFirstElementValue("Server");

                if (server != null && !server.isEmpty()) {
                    connectionString = server;
                }

                MIRDOMElement sapBwElement = adapterElement.getFirstElement("SapBw");
                if (sapBwElement != null) {
                    MIRDOMElement sapConnectionElement = sapBwElement.getFirstElement("ConnectionSettings");
                    if (sapConnectionElement != null) {
                        String sapServerName = sapConnectionElement.getAttribute("ServerName");
                        String systemNumber = sapConnectionElement.getAttribute("SystemNumber");
                        String client = sapConnectionElement.getAttribute("Client");
                        String sapDatabaseName = sapConnectionElement.getAttribute("DatabaseName");
                        String cubeName = sapConnectionElement.getAttribute("CubeName");

                        // This has the highest precedence: the SAP BW settings replace everything
                        // above with five attributes joined by colons, e.g. "bw1:00:100:DB:CUBE".
                        connectionString = sapServerName + ":" + systemNumber + ":" + client + ":" + sapDatabaseName + ":" + cubeName;
                    }
                }
            }
        }
    }

    public String getDescription() { return description; }

    public LibraryItem getLibraryItem() { return libraryItem; }

    public String getAdapterType() { return adapterType; }

    public String getConnectionString() { return connectionString; }

}
