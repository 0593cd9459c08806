package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFlow;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.Excel2DataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.Excel2FileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.FileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.StdfFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.TextFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkElement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.BaseDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorImportDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.InformationLinkDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.EmbeddedDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ConnectorImportColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataAccessColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTableDataSourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTransformationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.FrozenColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.SourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.VirtualJoinView;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.GenerateDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Server.Common.Column;
import MITI.bridges.TibcoSpotfire.Server.Common.Item;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRStoreConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tibco Spotfire scanner/importer (MIR)
 *
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {

    // processed external objects - mapped to import objects
    private Map<DataSource, MIRDataSet> dataSources = new HashMap<>();
    /**
     * Keyed by producer object; each producer gets exactly one MIRDataSet, so repeated lookups
     * return the same element instead of adding duplicates to the package.
     */
    private Map<DataColumnProducer, MIRDataSet> dataProducers = new HashMap<>();
    /**
     * Caches computed producer names so the type drilldown, including connection and view lookups,
     * runs once per producer; an empty name is cached too.
     */
    private Map<DataColumnProducer, String> dataProducerDisplayNames = new HashMap<>();
    /**
     * One MIRDataSet per transformation object, created on first request and reused afterwards.
     */
    private Map<DataTransformation, MIRDataSet> dataTransformations = new HashMap<>();
    
    // connection type repository
    private Map<String, String> connectionTypes = new TreeMap<>();
    
    //Persistent table links
    private Map<String, PersistentDataTable> persistentTablesByProducerKey = new TreeMap<>();

    /**
     * Create column in an Information Link for Library elements
     * @param containerFeature
     * @param libObj
     * @return
     */
    private MIRFeature createMissingInformationLinkColumn(MIRClassifier containerFeature, String libObj) {
        // Stays null when the name is empty, the item is not found, or the item is not a Column;
        // callers must handle null.
        MIRFeature result = null;
        
        // An empty library path skips the lookup entirely, so no column is created.
        if (!libObj.isEmpty()) {
            Item item = lookupLibraryItem(libObj);
            // Only Column items become features; any other library item type yields null.
            if ((item != null) && (item instanceof Column)) {
                result = createColumn(containerFeature, item.getName(), null);
            }
        }
        
        return result;
    }
     
    /**
     * Checks the connection type of generic ODBC for a known connection type
     * @param connection
     */
    private void checkGenericOdbcConnectionType(MIRStoreConnection connection) {
        // do we have a ODBC connection type
        if (connection.getSystemType().isEmpty() || connection.getSystemType().equals("ODBC")) {
            // replace it with something more meaningful?
            String connectionType = connectionTypes.get(connection.getName());
            // A null or empty mapping leaves the system type as it was and only logs a warning.
            if ((connectionType != null) && !connectionType.isEmpty()) {
                // Only connections with an empty or "ODBC" system type reach here, so an explicit
                // non-ODBC type is never overwritten.
                connection.setSystemType(connectionType);
                // add more known types?
                if (connectionType.equals("MONGODB")) {
                    // this is a noSQL store
                    connection.setStoreType((byte) 2);
                }
            } else {
                // log a warning
                MBI_TISF.UNKNOWN_CONNECTION_TYPE.log(connection.getName(), "ODBC");
            }
        }
    }
    
    /**
     * Get/create a MIRDataSet for a DataTransformation
     * @param dataTransformation
     * @return
     */    
    private MIRDataSet getDataTransformationDataSet(DataTransformation dataTransformation) {
        // Cached per transformation instance; the name and id are taken from the first call only.
        MIRDataSet result = dataTransformations.get(dataTransformation);
        if (result == null) {
            result = new MIRDataSet();
            result.setName(dataTransformation.getTypeIdentifier().getDisplayName());
            result.setNativeType("Data Transformation");
            result.setNativeId(dataTransformation.getTransformationId().toString());
            result.setStereotype(dataTransformation.getClass().getSimpleName());
            
            // Adding with '_' as separator lets the package rename clashes, so two transformations
            // with the same display name both stay in the package under distinct names.
            getDataSourcesPackage().addNamespaceElementUniqueName(result, '_');
            
            dataTransformations.put(dataTransformation, result);
        }        
        return result;
    }
    
    /**
     * Get/create a MIRDataSet for a DataSource
     * @param dataSource
     * @return
     */
    private MIRDataSet getDataSourceDataSet(DataSource dataSource, String name) {
        // The name argument is used only on the first call for a data source; later calls return
        // the cached set and ignore a different name.
        MIRDataSet result = dataSources.get(dataSource);
        if (result == null) {
            result = new MIRDataSet();
            result.setName(name);
            result.setNativeType("DataSource");
            result.setStereotype(dataSource.getClass().getSimpleName());
            getDataSourcesPackage().addNamespaceElementUniqueName(result, '_');
            
            dataSources.put(dataSource, result);
        }        
        return result;
    }
    
    /*
     * Gets a name to display,
     * 1. Uses documentTitle when available
     * 2. otherwise name
     */
    private String computeDisplayName(DataSource ds, String name) {
        // The title wins over the given name unless it is null or empty; the checks below may
        // still replace either.
        String displayName = ds.getDocumentTitle();
        if ((displayName == null) || displayName.isEmpty()) {
            displayName = name;
        }

        // Where data comes from (for FileDataSource classes)
        if (ds instanceof FileDataSource) {
            boolean dataFromClipboard = ((FileDataSource)ds).isDataFromClipboard();
            boolean dataOriginIsStream = ((FileDataSource)ds).isDataOriginIsStream();
            // Clipboard takes precedence over stream; for a clipboard FileDataSource of another
            // subtype the title or name is kept.
            if (dataFromClipboard) {
                 if(ds instanceof Excel2FileDataSource){
                     Excel2DataSourceSettings settings = ((Excel2FileDataSource) ds).getSettings();
                     // Example: a clipboard worksheet named Sheet1 gives "Clipboard (Worksheet -
                     // Sheet1)".
                     displayName = "Clipboard (Worksheet - " + settings.getWorksheetName() + ")";
                 }else if (ds instanceof TextFileDataSource || ds instanceof StdfFileDataSource){
                     displayName = "Clipboard";
                 }
            } else if (dataOriginIsStream) {
                displayName = "Data from stream";
            } else { //Base file document (no special prefixes)
                
            }
        }else if(ds instanceof GenerateDataSource){
            displayName = "Generated";
        }else if(ds instanceof EmbeddedDataSource){
            displayName = "Embedded data";
        }
        
        return displayName;
    }

    /*
     * Computes a display name for a DataProducer
     * Drilldown according to specific producer type
     */
    private String computeDisplayName(DataColumnProducer producer) throws MIRException {
        
        // Returns the cached name, even an empty one, without redoing the lookups.
        String result = dataProducerDisplayNames.get(producer);
        if (result == null) {
            // Starts empty so unmatched producer types and failed lookups yield "", which is
            // cached like any other name.
            result = "";
           if(producer instanceof AddColumnsColumnProducer){
               result = "Added columns";
           }else if(producer instanceof AddRowsColumnProducer){
               result = "Added rows";
           }else if(producer instanceof DataAccessColumnProducer){
               DataAccessColumnProducer dataAccessProducer = (DataAccessColumnProducer) producer;
               ManagedDataConnection mdcGuid = dataAccessProducer.getDataConnectionReference();
               SystemGuid vjvGuid = dataAccessProducer.getVirtualJoinViewId();
               
               // The view is resolved within the connection, so both must be found before a name
               // is formed.
               DataConnection dataConnection = this.getDataConnection(mdcGuid);
               VirtualJoinView joinView = this.getView(vjvGuid, dataConnection);
               if(dataConnection != null && joinView != null){
                   // Example: view Sales on connection Warehouse gives "Sales (Warehouse)".
                   result = joinView.getName() + " (" + dataConnection.getName() + ")" ;
               }
           }else if(producer instanceof DataTransformationColumnProducer){
               result = "Added transformations";
           }else if(producer instanceof RemoveColumnsColumnProducer){
               result = "Deleted columns";
           }else if(producer instanceof RemoveRowsColumnProducer){
               result = "Deleted rows";
           }else if(producer instanceof SourceColumnProducer){              
               // A source table name takes priority; the data flow is consulted only if that
               // leaves the name empty.
               if(producer instanceof DataTableDataSourceColumnProducer){
                   DataTableDataSourceColumnProducer producerCast = (DataTableDataSourceColumnProducer) producer;
                   DataTable dt = producerCast.getSourceTable();
                   
                   if(dt != null){
                       result = dt.getName();
                   }
               }

               DataFlow dataflow = ((SourceColumnProducer)producer).getDataFlow();
               if (result.isEmpty() && (dataflow != null)) {
                   result = dataflow.getDocumentTitle();
                   // With no flow title, the data source name is derived with an empty fallback,
                   // so only its title or the clipboard, stream, generated or embedded labels can
                   // fill it.
                   if (result.isEmpty()) {
                        DataSource dataSource = dataflow.getDataSource();
                        result = computeDisplayName(dataSource, result);
                   }
               }
           }else if(producer instanceof ExternalColumnProducer){             
               // Order matters: BaseDataOnDemandImpl is tested before DataFunctionImpl, so
               // on-demand nodes get connection or link names instead of function names.
               DocumentNode needsRefresh = ((ExternalColumnProducer) producer).getNeedsRefreshComputer();
               if(needsRefresh == null){
                   result = "(Unknown)";
               }else if(needsRefresh instanceof BaseDataOnDemandImpl){
                   // The definition is used only by the connector branch; information links ignore
                   // it.
                   DataFunctionDefinition dfd = this.getFunctionDefinition((DataFunctionImpl)needsRefresh);
                   if(needsRefresh instanceof ConnectorImportDataOnDemandImpl){

                       String dataConnectionGuid = dfd.getManagedDataConnectionId();
                       String joinViewGuid =  dfd.getVirtualJoinViewId();

                       DataConnection dataConnection = this.getDataConnection(dataConnectionGuid);
                       VirtualJoinView joinView = this.getView(joinViewGuid, dataConnection);
                       if(dataConnection != null && joinView != null){
                           result = joinView.getName() + " (" + dataConnection.getName() + ")" ;
                       }
                   }else if(needsRefresh instanceof InformationLinkDataOnDemandImpl){
                       InformationLinkDataOnDemandImpl il = (InformationLinkDataOnDemandImpl) needsRefresh;
                       InformationLinkElement ileMdl = il.getInformationLink();
                       
                       if (ileMdl != null) {
                           result = ileMdl.getName();
                       }
                    }
               }else if(needsRefresh instanceof DataFunctionImpl){
                   result = getFunctionName((DataFunctionImpl)needsRefresh);
               }
           }else if(producer instanceof ConnectorImportColumnProducer){
               ConnectorImportColumnProducer dataAccessProducer = (ConnectorImportColumnProducer) producer;
               ManagedDataConnection mdcGuid = dataAccessProducer.getDataConnection();
               SystemGuid vjvGuid = dataAccessProducer.getVirtualJoinViewId();
               
               DataConnection dataConnection = this.getDataConnection(mdcGuid);
               VirtualJoinView joinView = this.getView(vjvGuid, dataConnection);
               if(dataConnection != null && joinView != null){
                   if(dataConnection != null && joinView != null){
                       result = joinView.getName() + " (" + dataConnection.getName() + ")" ;
                   }
               }
           }else if(producer instanceof ConnectorInDbDataOnDemandColumnProducer){
               ConnectorInDbDataOnDemandColumnProducer prod = (ConnectorInDbDataOnDemandColumnProducer) producer;
               ManagedDataConnection mdcGuid = prod.getDataConnection();
               SystemGuid vjvGuid = prod.getVirtualJoinViewId();
               
               DataConnection dataConnection = this.getDataConnection(mdcGuid);
               VirtualJoinView joinView = this.getView(vjvGuid, dataConnection);

               if(dataConnection != null && joinView != null){
                   result = joinView.getName() + " (" + dataConnection.getName() + ")" ;
               }
           }else if(producer instanceof FrozenColumnProducer){
               result = "Frozen data";
           }else if(producer instanceof CalculationColumnProducer){
               CalculationColumnProducer cast = (CalculationColumnProducer) producer;
               // The unique name of the calculation execution becomes the display name; this
               // assumes the execution is present.
               result = cast.getCalculationExecution().getUniqueName();
           }
           
           dataProducerDisplayNames.put(producer, result);
        }
        
        return result;
    }
    
    
    /**
     * Get/create a MIRDataSet for a DataColumnProducer
     * @param dataColumnProducer
     * @return
     */
    private MIRDataSet getDataProducerDataSet(DataColumnProducer dataColumnProducer) throws MIRException {
            // The description is rebuilt on every call, but it is stored only when the dataset is
            // first created.
            String producerKey = dataColumnProducer.getProducerKey();
            String description = "ProducerKey: " + producerKey;

            // Persistent table details are added only when a table was registered under this exact
            // producer key.
            PersistentDataTable dt = persistentTablesByProducerKey.get(producerKey);
            if (dt != null) {
                String tableId = dt.getTableId();

                description += ("\nPersistentDataTable: " + tableId);

                List<String> cols = new ArrayList<>();
                for (PersistentDataColumn col : dt.getColumns()) {
                        cols.add(col.getName());
                }
                // Example: columns A and B give "PersistentDataColumns: A,B" on its own line.
                description += ("\nPersistentDataColumns: " + String.join(",", cols));
            }

            MIRDataSet result = dataProducers.get(dataColumnProducer);
            if (result == null) {
                // Name comes from the cached display-name logic and may be empty; the unique-name
                // insertion below resolves collisions.
                String nm = computeDisplayName(dataColumnProducer);
                result = new MIRDataSet();
                result.setName(nm);
                result.setNativeType("Data Producer");
                result.setNativeId(dataColumnProducer.getDocumentNodeId());
                result.setStereotype(dataColumnProducer.getClass().getSimpleName());
                result.setDescription(description);

                // Producers go into their own package, separate from data sources and
                // transformations.
                getDataProducersPackage().addNamespaceElementUniqueName(result, '_');

                dataProducers.put(dataColumnProducer, result);
            }        
            return result;
    }
    
}
