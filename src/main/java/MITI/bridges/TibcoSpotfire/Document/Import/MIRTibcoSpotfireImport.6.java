package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.DataTableDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.DatabaseDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.DatabaseDataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.Excel2DataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.Excel2FileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.ExcelDataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.ExcelFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.FileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.InformationLinkDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.SbdfFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.SbdfLibraryDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.StdfFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.TextFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.ElementReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkElement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkSql;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.Parameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.BaseDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.EmbeddedDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ShapeFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.VirtualJoinView;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.GenerateDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionsList;
import MITI.bridges.TibcoSpotfire.Server.Common.Item;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDelimitedFileDescriptor;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.util.log.MIRLogger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Bridge that imports a Spotfire document into the store model, linking each document data set to
 * the tables, queries and files it is loaded from. Its lookups against the server library return
 * null while connectionsList is null.
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport
{
	private MIRLogger			logger;

	private MIRStoreModel		model;

	private MIRDesignPackage	dataSourcesPackage;

	private MIRDesignPackage	viewsPackage;

	private MIRDesignPackage	dataProducersPackage;

	private MIRStoreConnection	libraryConnection;

	private ConnectionsList connectionsList;

	/**
	 * Attaches each input reference of an on-demand data set to the data set and view, all
	 * resolved against the one function definition looked up before the loop.
	 */
	private void importDataOnDemandInputParameters( BaseDataOnDemandImpl aDataOnDemand,
		MIRDataSet aDataSet, VirtualJoinView aView) throws MIRException
	{
		DataFunctionDefinition lDefinition = getFunctionDefinition(aDataOnDemand);
		for( DataOnDemandFunctionInputReference lReference : aDataOnDemand.getInputReferences())
		{
			importDataOnDemandInputReference(lReference, aDataSet, aView, lDefinition);
		}
	}

	/**
	 * Maps an information link onto aDataSet. Without SQL a stub query table is made and columns
	 * are matched by element id. With SQL each statement is parsed into the same classifier map,
	 * so several statements all add sources to one destination.
	 */
	private void importInformationLink(InformationLinkElement aInformationLink,
		MIRDataSet aDataSet) throws MIRException
	{
		String lInformationLinkId = aInformationLink.getGuid();
		String lInformationLinkName = aInformationLink.getName();
		MIRStoreConnection lConnection = importInformationLinkConnection(lInformationLinkId, lInformationLinkName, aInformationLink.getPath());
		lConnection.setDescription(aInformationLink.getDescription());
		checkGenericOdbcConnectionType(lConnection);
		MIRClassifierMap lClassifierMap = MIRBridgeLib.getDestinationOfClassifierMap(aDataSet, true );
		List<InformationLinkSql> lInformationLinkSql = aInformationLink.getSql();
		// A null SQL list and an empty SQL list both take the stub-query path.
		if( (lInformationLinkSql == null) || lInformationLinkSql.isEmpty())
		{
			MIRClassifier lTable = createMissingInformationLinkQuery( lConnection, lInformationLinkName );
			MIRBridgeLib.addSourceClassifier( lClassifierMap, lTable);
			List<ElementReference> lReferences = aInformationLink.getElementReferences();
			if( (lReferences != null) && (lReferences.isEmpty() == false))
			{
				for( ElementReference lReference : lReferences)
				{
					BLIB.DBG_DEBUG.log( "InformationLink depends on " + lReference.getElementId() );
					// A pair is linked only when both the data set column and the stub column
					// exist. The stub column is still created when no data set column carries this
					// element id.
					MIRFeature lColumn = getFeatureByExternalId( aDataSet, lReference.getElementId());
					MIRFeature lFeature = createMissingInformationLinkColumn( lTable, lReference.getElementId() );
					if( (lColumn != null) && (lFeature != null))
						MIRBridgeLib.addSourceFeature( MIRBridgeLib.getDestinationOfFeatureMap(lColumn, true), lFeature);
				}
			}
			List<String> lReferences2 = aInformationLink.getJoinReferences();
			if( (lReferences2 != null) && (lReferences2.isEmpty() == false))
			{
				for( String lReference : lReferences2)
				{
					Item lConnection2 = lookupLibraryItem(lReference);
					if( lConnection2 != null)
					{
						
					}
				}
			}
		}
		else
		{
			for( InformationLinkSql lSql : lInformationLinkSql)
			{
				SystemGuid lDataSourceId = lSql.getDataSourceId();
				if( lDataSourceId != null)
				{
					// The result is discarded, so this lookup changes no mapping here.
					lookupLibraryItem(lDataSourceId.toString());
				}
				String lFullText = lSql.getGeneratedQuery();
				// Falls back to the modified query when the generated one is null or empty. If
				// both are null, the replace below throws a NullPointerException.
				if( (lFullText == null) || lFullText.isEmpty())
					lFullText = lSql.getModifiedQuery();
				// the query is parsed with its conditions placeholder replaced, then stored as is
				lClassifierMap.setOperation(lFullText.replace("<conditions>", "true"));
				// A new parser is built per statement because its database type follows the
				// connection's data store.
				SQLExpressionParser lParser = new SQLExpressionParser(logger, this);
				setConnectionType( lParser,lConnection);
				lParser.setConnection( lConnection);
				lParser.parse( lClassifierMap);
				// After parsing, the operation is restored so the stored text keeps the original
				// "<conditions>" placeholder.
				lClassifierMap.setOperation(lFullText);
			}
		}
		List<?> lStaticFilters = aInformationLink.getStaticFilters();
		if( (lStaticFilters != null) && (lStaticFilters.isEmpty() == false))
		{
		}
	}

	/**
	 * Returns null for a null or empty id, for the all-zero GUID, and while no connections list is
	 * loaded, so callers must always check for null.
	 */
	private Item lookupLibraryItem( String aLibraryID)
	{
		Item lResult = null;
		if( (aLibraryID != null) && aLibraryID.isEmpty() == false)
		{
			if( aLibraryID.equals("00000000-0000-0000-0000-000000000000") == false)
			{
				if( connectionsList != null)
				{
					lResult = (Item) connectionsList.getItemById(aLibraryID);
				}
			}
		}
		return lResult;
	}

	/**
	 * Derives the parser's SQL dialect from the connection's data store type. Call this after the
	 * data store is set, or the parser uses whatever type the connection had before.
	 */
	private void setConnectionType( SQLExpressionParser aParser, MIRStoreConnection aConnection)
	{
		int lDataStoreType = MIRDataTypeLib.getDataStore(aConnection).getDataStoreType();
		int lDatabaseType = MIRExpressionAnalyzer.getExpressionDatabaseType(lDataStoreType);
		aParser.setDatabaseType(lDatabaseType);
	}

	private VirtualJoinView getView(SystemGuid aViewId, DataConnection aDataConnection)
	{
		VirtualJoinView lView = null;
		if( aDataConnection != null)
		{
			lView = aDataConnection.getVirtualJoinView(aViewId);
		}
		return lView;
	}

	private VirtualJoinView getView(String aViewGuid, DataConnection aDataConnection)
	{
		VirtualJoinView lView = null;
		if( aDataConnection != null)
		{
			lView = aDataConnection.getVirtualJoinView(aViewGuid);
		}
		return lView;
	}

	/**
	 * Reuses a data set already in the Views package only when the element found under the view
	 * name is a data set. Otherwise a new one is added, and a uniqueness suffix built with '_' may
	 * change its stored name.
	 */
	private MIRDataSet importView(VirtualJoinView aView, DataConnection aDataConnection, DataTableSchema aSchema) throws MIRException
	{
		BLIB.DBG_DEBUG.log(logger, "uses VirtualJoinView: " + aView.getId());
		BLIB.DBG_DEBUG.log(logger, "uses base table: " + aView.getBaseTableName());
		MIRStoreConnection lConnection = importDataConnection(aDataConnection);
		MIRClassifierMap lClassifierMap = null;
		MIRDesignPackage lFolder = getViewsPackage();
		MIRNamespaceElement lElement = lFolder.getNamespaceElement(aView.getName());
		MIRDataSet lDataSet;
		if( (lElement != null) && (lElement instanceof MIRDataSet))
		{
			lDataSet = (MIRDataSet) lElement;
		}
		else
		{
			lDataSet = new MIRDataSet();
			lDataSet.setName( aView.getName());
			lDataSet.setNativeId(aView.getId());
			lDataSet.setNativeType("View");
			lFolder.addNamespaceElementUniqueName(lDataSet, '_');
		}
		importDataTableSchema( aSchema, lConnection, lDataSet);
		return lDataSet;
	}

	/**
	 * For every non-calculated destination column that is not in aIgnore, creates a same-named
	 * column on aSource and maps it as the source of the destination column. This handles sources
	 * that have no columns of their own, such as files.
	 */
	private void propagateColumns(MIRDataSet aDestination, MIRClassifier aSource, List<MIRFeature> aIgnore)
	{
		if( aDestination == null)
			return;
		// The double cast only retypes the raw feature set; the elements are used as MIRFeature.
		for( MIRFeature lColumn : (SortedSet<MIRFeature>) (SortedSet) aDestination.getFeatures())
		{
			String lColumnName = MIRBridgeLib.getPhysicalName(lColumn);
			if( isCalculated(lColumn) == false)
			{
				if( (aIgnore == null) || (aIgnore.contains(lColumn) == false))
				{
					MIRFeature lFeature = createColumn(aSource, lColumnName, lColumn.getType());
					String lExternalId = getExternalId(lColumn);
					setExternalId(lFeature, lExternalId);
					MIRFeatureMap lMap = MIRBridgeLib.getDestinationOfFeatureMap(lColumn, true);
					MIRBridgeLib.addSourceFeature(lMap, lFeature);
				}
			}
		}
	}

	/**
	 * The stereotype carries the Spotfire external id. An existing non-empty stereotype is never
	 * overwritten, so the first id written wins.
	 */
	private void setExternalId(MIRFeature aFeature, String aExternalId)
	{
		if( aFeature.getStereotype().isEmpty())
			aFeature.setStereotype(aExternalId);
	}	

	private String getExternalId(MIRFeature aFeature)
	{
		return aFeature.getStereotype();
	}

	/**
	 * Links destination columns to columns that already exist on aSource. The match is by physical
	 * name first, then by external id. Columns with no match are logged and left without a source.
	 */
	private void connectColumns(MIRDataSet aDestination, MIRClassifier aSource, List<MIRFeature> aIgnore)
	{
		if( aDestination == null)
			return;
		MIRClassifierMap lClassifierMap = MIRBridgeLib.getDestinationOfClassifierMap(aDestination, true);
		MIRBridgeLib.addSourceClassifier(lClassifierMap, aSource);
		for( MIRFeature lDstColumn : (SortedSet<MIRFeature>) (SortedSet) aDestination.getFeatures())
		{
			MIRFeatureMap lFeatureMap = MIRBridgeLib.getDestinationOfFeatureMap(lDstColumn, true);
			String lColumnName = MIRBridgeLib.getPhysicalName(lDstColumn);
			if( isCalculated(lDstColumn) == false)
			{
				if( (aIgnore == null) || (aIgnore.contains(lDstColumn) == false))
				{
					MIRFeature lColumn = getFeatureByName(aSource, lColumnName, true);
					if( lColumn == null)
						lColumn = getFeatureByName(aSource, getExternalId(lDstColumn), true);
					if( lColumn != null)
					{
						MIRBridgeLib.addSourceFeature(lFeatureMap, lColumn);
					}
					else
						BLIB.DBG_DEBUG.log(logger, "Could not find source for column '" + aDestination.getName() + "'.'" + lColumnName + "'");
				}
			}
		}
	}

	/**
	 * The three package getters create their package lazily and add it to the model once, so each
	 * package appears at most once per import.
	 */
	private MIRDesignPackage getDataSourcesPackage()
	{
		if( dataSourcesPackage == null)
		{
			dataSourcesPackage = new MIRDesignPackage();
			dataSourcesPackage.setName("DataSources");
			model.addDesignPackage(dataSourcesPackage);			
		}
		return dataSourcesPackage;
	}
	
	private MIRDesignPackage getDataProducersPackage()
	{
		if( dataProducersPackage == null)
		{
			dataProducersPackage = new MIRDesignPackage();
			dataProducersPackage.setName("DataProducers");
			model.addDesignPackage(dataProducersPackage);			
		}
		return dataProducersPackage;
	}

	
	private MIRDesignPackage getViewsPackage()
	{
		if( viewsPackage == null)
		{
			viewsPackage = new MIRDesignPackage();
			viewsPackage.setName("Views");
			model.addDesignPackage(viewsPackage);			
		}
		return viewsPackage;
	}

	/**
	 * Splits "k=v;k2=v2" on ';' and only the first '='. Example: "Dsn=Sales;Uid=a=b;Trusted" gives
	 * Dsn->Sales, Uid->a=b, Trusted->"". Keys stay case-sensitive, and a later duplicate key
	 * overwrites an earlier one. Null or empty input gives an empty map.
	 */
	private Map<String, String> parseConnectionString(String aConnectionString)
	{
		Map<String,String> lResult = new HashMap<String,String>();
		if( aConnectionString != null)
		{
			if( aConnectionString.isEmpty() == false)
			{
				String[] lParts = aConnectionString.split(";");
				if( lParts != null)
				{
					for( String lPart : lParts)
					{
						int lIndex = lPart.indexOf("=");
						if( lIndex != -1)
						{
							String lName = lPart.substring(0, lIndex);
							String lValue = lPart.substring(lIndex + 1);
							lResult.put(lName, lValue);
						}
						else
						{
							lResult.put(lPart, "");
						}
					}
				}
			}
		}
		return lResult;
	}

	/**
	 * Builds the data set for one document data source and wires its sources by data source type.
	 * Unhandled types return the destination with an empty classifier map.
	 */
	private MIRDataSet importDataSource(DataSource aDataSource, String aConnectionId)
		throws MIRException
	{
		String lDisplayName = computeDisplayName(aDataSource, aConnectionId);
		MIRDataSet lDestination = getDataSourceDataSet( aDataSource, lDisplayName);
		MIRClassifierMap lClassifierMap = MIRBridgeLib.getDestinationOfClassifierMap( lDestination, true);
		if( aDataSource instanceof DatabaseDataSource)
		{
			SQLExpressionParser lParser = new SQLExpressionParser(logger, this);
			DatabaseDataSourceSettings lSettings = ((DatabaseDataSource) aDataSource).getSettings();
			if( lSettings != null)
			{
				MIRStoreConnection lConnection = createConnection(lDisplayName, (byte) 0);
				String lProviderName = lSettings.getProvider();
				String lConnectionString = lSettings.getConnectionString();
				Map<String,String> lConnectionAttr = parseConnectionString( lConnectionString);
				if( "System.Data.Odbc".equals(lProviderName))
				{
					String lDsn = lConnectionAttr.get("Dsn");
					// The lookup is case-sensitive, so only the exact keys "Dsn" and then
					// "filedsn" are checked.
					if( lDsn == null)
						lDsn = lConnectionAttr.get("filedsn");
					if( (lDsn != null) && (lDsn.isEmpty() == false))
					{
						BLIB.DBG_DEBUG.log(logger, "Connection '" + aConnectionId + "' uses ODBC DSN '" + lDsn + "'");
					}
				}
				else if( "System.Data.SqlClient".equals(lProviderName))
				{
					
				}
				String lQuery = lSettings.getSqlStatement();
				ProviderType lProviderType = ProviderType.getProviderType(lProviderName);
				if( lProviderType != null)
				{
					MIRDataTypeLib.setDataStore(lConnection, lProviderType);
				}
				else
				{
					// An unknown provider is reported and recorded as generic ODBC, so parsing
					// still runs with some dialect.
					ProviderType.complainUnknownType(lProviderName);
					lConnection.setSystemType("ODBC");
				}
				checkGenericOdbcConnectionType( lConnection);
			
				// The data store must be set before setConnectionType below, which reads it to
				// choose the dialect.
				lConnection.setConnection(lConnectionString);
				lClassifierMap.setOperation( lQuery);
				setConnectionType( lParser,lConnection);
				lParser.setConnection( lConnection);
				lParser.parse( lClassifierMap);
			}
		}
		else if( aDataSource instanceof SbdfLibraryDataSource)
		{
			String lName = ((SbdfLibraryDataSource) aDataSource).getName();
			String lPath = ((SbdfLibraryDataSource) aDataSource).getPath();
			SystemGuid lLibraryId = ((SbdfLibraryDataSource) aDataSource).getLibraryId();
			MIRStoreConnection lConnection = getLibraryConnection();
			// Library items sit in one shared library connection. Each non-empty path segment
			// becomes a nested namespace, so "/a//b/x" with name "x" gives namespaces a and b.
			MIRConnectionNamespace lNamespace = MIRBridgeLib.createFakeRootNamespace(lConnection);
			String[] lParts = lPath.split("/");
			for( int lIndex = 0; lIndex < lParts.length; lIndex++)
			{
				String lDirectoryName = lParts[lIndex];
				if( isEmpty(lDirectoryName))
					continue;
				// the last path segment naming the item itself is not a folder
				if( lIndex == (lParts.length - 1))
				{
					if( lDirectoryName.equals(lName))
						break;
				}
				if( lNamespace == null)
				{
					lNamespace = createConnectionNamespace(lConnection, lDirectoryName);
				}
				else
				{
					lNamespace = createConnectionNamespace(lNamespace, lDirectoryName);
				}
			}
			// lNamespace may still be the fake root namespace, when the path has no folder
			// segments.
			MIRClassifier lTable = createTable(lConnection, lNamespace, lName, new MIRDelimitedFileDescriptor());
			lTable.setNativeType("SBDF File");
			lTable.setNativeId((lLibraryId != null) ? lLibraryId.toString() : "");
			MIRBridgeLib.addSourceClassifier(lClassifierMap, lTable);
			propagateColumns(lDestination, lTable, null);
		}
		else if( aDataSource instanceof FileDataSource)
		{
			String lFilePath = ((FileDataSource) aDataSource).getFilePath();
			StringBuilder lContainerName = new StringBuilder();
			MIRConnectionNamespace lContainer = MIRBridgeLib.getConnectionNamespace(model, lFilePath, lContainerName);
			MIRStoreConnection lConnection = MIRBridgeLib.getStoreConnection(lContainer);
			MIRClassifier lTable = null;
			// Types not listed below, and text or Excel sources without settings, leave lTable
			// null, and the null is then passed to addSourceClassifier and propagateColumns.
			if( aDataSource instanceof TextFileDataSource)
			{
				if( ((TextFileDataSource) aDataSource).getSettings() != null)
				{
					MIRDelimitedFileDescriptor lDescriptor = new MIRDelimitedFileDescriptor();
					lTable = createTable(lConnection, lContainer, lContainerName.toString(), lDescriptor);
					lTable.setNativeType("Text File");
				}
			}
			else if( aDataSource instanceof ShapeFileDataSource)
			{
				MIRDelimitedFileDescriptor lDescriptor = new MIRDelimitedFileDescriptor();
				lTable = createTable(lConnection, lContainer, lContainerName.toString(), lDescriptor);
				lTable.setNativeType("Shape File");
			}
			else if( aDataSource instanceof SbdfFileDataSource)
			{
				MIRDelimitedFileDescriptor lDescriptor = new MIRDelimitedFileDescriptor();
				lTable = createTable(lConnection, lContainer, lContainerName.toString(), lDescriptor);
				lTable.setNativeType("SBDF File");
			}
			else if( aDataSource instanceof StdfFileDataSource)
			{
				MIRDelimitedFileDescriptor lDescriptor = new MIRDelimitedFileDescriptor();
				lTable = createTable(lConnection, lContainer, lContainerName.toString(), lDescriptor);
				lTable.setNativeType("STDF File");
			}
			else if( aDataSource instanceof Excel2FileDataSource)
			{
				Excel2DataSourceSettings lSettings = ((Excel2FileDataSource) aDataSource).getSettings();
				if( lSettings != null)
				{
					// The workbook is a namespace named after the file, and the worksheet becomes
					// the table inside it.
					MIRConnectionNamespace lWorkbook = createConnectionNamespace(lContainer, lContainerName.toString());
					lWorkbook.setNativeType("Excel Workbook");
					MIRDelimitedFileDescriptor lDescriptor = new MIRDelimitedFileDescriptor();
					lTable = createTable(lConnection, lWorkbook, lSettings.getWorksheetName(), lDescriptor);
					lTable.setNativeType("Excel Worksheet");
				}
			}
			else if( aDataSource instanceof ExcelFileDataSource)
			{
				ExcelDataSourceSettings lSettings = ((ExcelFileDataSource) aDataSource).getSettings();
				if( lSettings != null)
				{
					MIRConnectionNamespace lWorkbook = createConnectionNamespace(lContainer, lContainerName.toString());
					lWorkbook.setNativeType("Excel Workbook");
					MIRDelimitedFileDescriptor lDescriptor = new MIRDelimitedFileDescriptor();
					lTable = createTable(lConnection, lWorkbook, lSettings.getWorksheetName(), lDescriptor);
					lTable.setNativeType("Excel Worksheet");
				}
			}
			MIRBridgeLib.addSourceClassifier(lClassifierMap, lTable);
			propagateColumns(lDestination, lTable, null);
		}
		else if( aDataSource instanceof DataTableDataSource)
		{
			SystemGuid lDataTableId = ((DataTableDataSource) aDataSource).getDataTableId();
			if( lDataTableId != null)
			{
				// A data source reading another document table links to that table's data set, and
				// reports the table as unknown when no data set is found.
				MIRDataSet lTable = getTable(lDataTableId);
				if( lTable != null)
				{
					MIRBridgeLib.addSourceClassifier(lClassifierMap, lTable);
					propagateColumns(lDestination, lTable, null);
				}
				else
				{
					MBI_TISF.UNKNOWN_TABLE.log(logger, aDataSource.getDocumentTitle());
				}
			}
		}
		else if( aDataSource instanceof EmbeddedDataSource)
		{
		}
		else if( aDataSource instanceof GenerateDataSource)
		{
		}
		else if( aDataSource instanceof InformationLinkDataSource)
		{
			InformationLinkDataSource lDS = (InformationLinkDataSource) aDataSource;
			String lInformationLinkId = lDS.getInformationLinkId();
			Item lInformationLink = lookupLibraryItem(lInformationLinkId); 
			String lPathToInformationLink = lDS.getPath();
			InformationLinkElement lInformationLinkElement = lDS.getInformationLink();
			if( lInformationLinkElement != null)
			{
				importInformationLink( lInformationLinkElement, lDestination);
			}
			else
			{
				// Without an embedded link definition, a stub query is made and each destination
				// column gets a stub source column named by its external id.
				MIRStoreConnection lConnection = importInformationLinkConnection(lInformationLinkId, lDisplayName, lPathToInformationLink);
				checkGenericOdbcConnectionType( lConnection);
				MIRClassifier lSource = createMissingInformationLinkQuery(lConnection, lDisplayName);
				MIRBridgeLib.addSourceClassifier(lClassifierMap, lSource);
				for( MIRFeature lDstColumn : (SortedSet<MIRFeature>) (SortedSet) lDestination.getFeatures())
				{
					String lExternalId = getExternalId(lDstColumn);
					MIRFeature lSrcColumn = createMissingInformationLinkColumn(lSource, lExternalId);
					MIRBridgeLib.addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(lDstColumn, true), lSrcColumn);
				}
			}
			List<Parameter> lParameters = lDS.getPromptParameters();
			if( lParameters != null)
			{
				for( Parameter lParam : lParameters)
				{
					SystemGuid lColumnId = lParam.getElementId();
					Item lColumn = null;
					if( lColumnId != null)
						lColumn = lookupLibraryItem(lColumnId.toString());
				}
			}
			// This warning is logged for every information link source, including ones that were
			// mapped above.
			MBI_TISF.WRN_DATASOURCE_TYPE_NOT_SUPPORTED.log(logger, "InformationLink");
		}
		return lDestination;
	}

	/**
	 * Each call adds a new unnamed connection package, so repeated calls on one connection produce
	 * separate query folders.
	 */
	private MIRClassifier createMissingInformationLinkQuery(
		MIRStoreConnection aConnection, String aText)
	{
		MIRConnectionPackage lQueriesFolder = new MIRConnectionPackage();
		aConnection.addConnectionPackage(lQueriesFolder);
		MIRClassifier lResult = createTable(aConnection, lQueriesFolder, aText, null);
		return lResult;
	}

}
