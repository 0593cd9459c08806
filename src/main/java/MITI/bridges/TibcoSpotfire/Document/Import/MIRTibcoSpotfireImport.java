package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ScriptManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemand;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataAccessPlan;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionsList;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRReportingLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;
import MITI.util.MiscParams;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 *	Import process for Tibco Spotfire Documents.
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport
{
	private MIRLogger		logger;
	private MIRStoreModel	model;
	private	MIRStoreConnection libraryConnection;
	private MIRDesignPackage pack;
	private MIRDesignPackage tablesPackage;
	private MIRDesignPackage reportPackage;
	private MIRDesignPackage dataSourcesPackage;
	private MIRDesignPackage viewsPackage;
	private MIRDesignPackage functionsPackage;
	private MIRDesignPackage queriesPackage;
	private MIRDesignPackage dataProducersPackage;
	private MIRReport report;
	
	private DXPArchive archive;
	private File previewFile;
	private String bo_FilePath;
	private String bo_DocumentName;
	private boolean _misc_importPages = true;
	private boolean _misc_importPreviewImage = false;
	
	private	String connectionsListPath;
	private ConnectionsList connectionsList;
	private MIRDataTypeConverter dataTypeConverter;
	
	private List<EmbeddedResource> embeddedResources = new ArrayList<>();
	private DataAccessPlan dataAccessPlan;
	private DOMUtil domUtil;
	private Map<String, MIRType> datatypesByName = new HashMap<>();
	private Map<String, MIRFeature> columnsByNativeId = new TreeMap();
	private Map<String, MIRDataSet> tablesByNativeId = new TreeMap();
	private List<DataColumn> calculatedColumns = new LinkedList<>();

	private Map<String, MIRFilter> filtersByNativeId = new TreeMap<String, MIRFilter>();
	private Map<String, MIRReportAttribute> reportAttributesByNativeId = new TreeMap<String, MIRReportAttribute>();
	private Map<String, DataProperty> documentPropertiesByName = new HashMap<String, DataProperty>();
	private Map<ManagedScriptDefinition, MIRReportAttribute> scripts = new TreeMap<ManagedScriptDefinition, MIRReportAttribute>();
	private Map<DataSource, MIRDataSet> dataSources = new HashMap<DataSource, MIRDataSet>();
	private Map<DataColumnProducer, MIRDataSet> dataProducers = new HashMap<DataColumnProducer, MIRDataSet>();
	private Map<DataColumnProducer, String> dataProducerDisplayNames = new HashMap<DataColumnProducer, String>();
	private Map<DataColumnProducer, DataColumn> columnProducers = new HashMap<DataColumnProducer, DataColumn>();
	private Map<DataTransformation, MIRDataSet> dataTransformations = new HashMap<DataTransformation, MIRDataSet>();
	private Map<DataTransformation, List<MIRFeature>> transformationCalculatedColumns = new HashMap<DataTransformation, List<MIRFeature>>();
	private Map<String, String> metadataDescriptorProperties = new TreeMap<>();
	private Map<ColumnProducerContext, DataFunction> functionsByContext  = new TreeMap<>();
	private Map<ColumnProducerContext, DataOnDemand> dataOnDemandByContext  = new TreeMap<>();
	
	private Map<DataConnection, MIRStoreConnection> connections = new TreeMap<>();
	private Map<String, MIRStoreConnection> informationLinkConnections = new TreeMap<>();
	private List<CustomQueryUtil> customQueries = new ArrayList<CustomQueryUtil>();
	private Map<String, MIRReportItem> reportItemsById = new TreeMap<String, MIRReportItem>();
	private Map<Page, MIRReportPage> pages = new TreeMap<Page, MIRReportPage>();
	private Map<MIRReportItem, ActionCollection> actionsMap  = new TreeMap<MIRReportItem, ActionCollection>();

	private Map<String, String> connectionTypes = new TreeMap<String, String>();
	
	private List<DataFunctionDefinition> parsedFunctionDefinitions = new ArrayList<>();
	private Map<Visual, MIRReportItem> visualsMap = new TreeMap<>();
	private Map<String, String[]> calculationResults = new HashMap<>();
	// Data sets to simplify after the import
	private List<MIRDataSet> dataSetToRemove = new ArrayList<>();
	private List<DataFunction> importedFunctions = new ArrayList<>();
	private Map<String, PersistentDataTable> persistentTablesByProducerKey = new TreeMap<>();
	
	private String fileVersion = "";
	private String fileAssemblyVersion = "";
	
	// Expected native types
	private static final String NATIVE_TYPE_CALCULATED_COLUMN 		= "Calculated";
	private static final String NATIVE_TYPE_HIERARCHY_COLUMN 		= "Hierarchy";
	private static final String NATIVE_TYPE_TAGS_COLUMN 			= "Mask";
	private static final String NATIVE_TYPE_FROZEN_COLUMN 			= "Frozen";
	// Data
	private static final String NATIVE_TYPE_DATA_TABLE 				= "Data Table";
	private static final String NATIVE_TYPE_DATA_SOURCE 			= "DataSource";
	private static final String NATIVE_TYPE_DATA_PRODUCER 			= "Data Producer";
	private static final String NATIVE_TYPE_DATA_TRANSFORMATION 	= "Data Transformation";
	private static final String NATIVE_TYPE_VIEW					= "View";
	// Objects
	private static final String NATIVE_TYPE_SCRIPT 					= "Script";
	private static final String NATIVE_TYPE_TABLE_PROPERTY 			= "Table Property";
	private static final String NATIVE_TYPE_COLUMN_PROPERTY 		= "Column Property";
	private static final String NATIVE_TYPE_DOCUMENT_PROPERTY 		= "Document Property";
	private static final String NATIVE_TYPE_INFORMATION_LINK 		= "InformationLink";
	// Files
	private static final String NATIVE_TYPE_SBDF_FILE 				= "SBDF File";
	private static final String NATIVE_TYPE_STDF_FILE 				= "STDF File";
	private static final String NATIVE_TYPE_TEXT_FILE 				= "Text File";
	private static final String NATIVE_TYPE_SHAPE_FILE 				= "Shape File";
	private static final String NATIVE_TYPE_EXCEL_WORKBOOK 			= "Excel Workbook";
	private static final String NATIVE_TYPE_EXCEL_WORKSHEET 		= "Excel Worksheet";
	// Query
	private static final String NATIVE_TYPE_STORED_PROCEDURE 		= "Stored Procedure";
	private static final String NATIVE_TYPE_RESULT_DATASET 			= "Result DataSet";
	private static final String NATIVE_TYPE_DATA_ATTRIBUTE 			= "Data Attribute";
	// Report Items
	private static final String NATIVE_TYPE_PANEL 					= "Panel";
	
	private SpotfireExpressionEvaluator expressionEvaluator;

	/*-*************************************************-*/
	
	/**
	 *	ModelImport class constructor.
	 */
	public MIRTibcoSpotfireImport()
	{
		this.logger = MIRLogger.getLogger();
	
		this.model = null;
		this.dataTypeConverter = null;
	}
	
	/*-***************************************************-*/
	
	/**
	 *	Retrieve and check the main Spotfire file.
	 */
	private File getFile() throws MIRException
	{
		File file = new File(bo_FilePath);
		if ( !file.exists() ) throw new MIRException(MBI_TISF.FATAL_UNABLE_TO_OPEN_INPUT_FILE.getMessage(bo_FilePath, "The file does not exist."));
		if ( file.isDirectory() ) throw new MIRException(MBI_TISF.FATAL_UNABLE_TO_OPEN_INPUT_FILE.getMessage(bo_FilePath, "The file is a directory."));
		if ( !file.canRead() ) throw new MIRException(MBI_TISF.FATAL_UNABLE_TO_OPEN_INPUT_FILE.getMessage(bo_FilePath, "The file is not readable."));
		
		return file;
	}
	
	/*-***************************************************-*/
	
	/**
	 *	Decode the bridge options.
	 */
	private void decodeOptions(BridgeOptions options) throws MIRException
	{
		bo_FilePath = options.getValue(MBI_TISF.BP_FILE, true);
		bo_DocumentName = options.getValue(MBI_TISF.BP_DOCUMENT_NAME);
	
		MiscParams params = MiscParams.parse(options.getValue(MBI_TISF.BP_MISCELLANEOUS, false));
		
		// "-r" turns off page import; "-pi" turns on preview image import; both default as in the
		// field initializers.
		if ( params.contains("-r") )  _misc_importPages = false;
		
		// "-connection.cast" maps connection names to connection types; later entries for the same
		// name replace earlier ones.
		Map mappedValues = params.getMappedValues("-connection.cast");
		if ( mappedValues != null )
		{
			for( Object key : mappedValues.keySet())
			{
				String name = (String) key;
				String connType = (String)mappedValues.get(key); 
				connectionTypes.put(name, connType);
			}		
		}
		
		if ( params.contains("-pi") ) _misc_importPreviewImage = true;

		// Left null when the option is unset; run checks for both null and empty.
		connectionsListPath = options.getValue(BLIB.BP_CONNECTIONS_LIST);
	}
	
	/*-*************************************************-*/
	
	/**
	 *	Import a single Tibco Spotfire DXP file as a MIR extended model.
	 */
	@Override
	public MIRStoreModel run(BridgeOptions options) throws MIRException
	{
		this.decodeOptions(options);
		
		File file = this.getFile();
		
		// The document name falls back to the file name only when the option is empty; a trailing
		// ".dxp" in any letter case is stripped, so "Sales.DXP" becomes "Sales".
		if ( this.bo_DocumentName.isEmpty() )
		{
			this.bo_DocumentName = file.getName();
			if ( this.bo_DocumentName.toLowerCase().endsWith(".dxp") ) this.bo_DocumentName = this.bo_DocumentName.substring(0, this.bo_DocumentName.length() -4 );
		}
		
		// The connections list is optional; when no path is given, connectionsList stays null and
		// later lookups must allow for that.
		if ( connectionsListPath != null && !connectionsListPath.isEmpty() )
		{
			this.connectionsList = new ConnectionsList();
			File jsonFile = new File(connectionsListPath);
			connectionsList.loadFromFile(jsonFile);
		}
		
		expressionEvaluator = new SpotfireExpressionEvaluator();
		expressionEvaluator.configure();
		
		this.model = new MIRStoreModel();
		this.model.setName(this.bo_DocumentName);
		this.model.setDesignLevel((byte) 0);
		this.model.setStoreType((byte) 4);
		
		/* Create the root package */
		pack = new MIRDesignPackage();
		pack.setName("Embedded Tables");
		pack.setUserDefined(false);
		this.model.addDesignPackage(pack);

		tablesPackage = new MIRDesignPackage();
		tablesPackage.setName("Tables");
		tablesPackage.setUserDefined(false);
		this.model.addDesignPackage(tablesPackage);

		functionsPackage= new MIRDesignPackage();
		functionsPackage.setName("Data Functions");
		functionsPackage.setUserDefined(false);
		this.model.addDesignPackage(functionsPackage);
		
		queriesPackage= new MIRDesignPackage();
		queriesPackage.setName("Custom Queries");
		queriesPackage.setUserDefined(false);
		this.model.addDesignPackage(queriesPackage);

		reportPackage= new MIRDesignPackage();
		reportPackage.setName("Report");
		reportPackage.setUserDefined(false);
		this.model.addDesignPackage(reportPackage);
		
		report = new MIRReport();
		report.setName(this.model.getName());
		reportPackage.addNamespaceElement(report);	
	
		MBI_TISF.PARSING_FILE.log(this.logger);
		
		this.archive = new DXPArchive();
		File dir = MIRBridgeLib.makeTempDir(file.getName());
		
		try
		{
			// The data store version is fixed at 1.0.0 regardless of the version detected in the
			// file; fileVersion is only recorded in the metadata origin.
			MIRDataStoreVersion version = new MIRDataStoreVersion("TIBCO_SPOTFIRE", 1, 0, 0);

			this.dataTypeConverter = new MIRDataTypeConverter(version, "TIBCO_SPOTFIRE");
			MIRDataTypeLib.setDataStore(this.model, version);
			
			archive.extract(file, dir);
			
			/* Read embedded metadata descriptor */
			File file_metadata = archive.getFile("Metadata.xml");
			if ( file_metadata != null && file_metadata.exists() )
			{
				parseMetadataDescriptor(file_metadata);
			}
			else
			{
				MBI_TISF.NOT_DXP_FORMAT.log(this.logger, file.getPath(), "Metadata.xml");
			}
			
			/* Read data access plan. */
			File file_dataAccessPlan = archive.getFile("DataArchive/DataAccessPlan.xml");
			if ( file_dataAccessPlan != null && file_dataAccessPlan.exists() )
			{
				parseDataAccessPlan(file_dataAccessPlan);
			}
			
			/* Read embedded resources. */
			File file_embeddedResources = archive.getFile("EmbeddedResources.xml");
			if ( file_embeddedResources != null && file_embeddedResources.exists() )
			{
				parseEmbeddedResources(file_embeddedResources);
			}
			
			/* Retrieve the embedded scripts file */
			File file_embeddedScripts = null;
			EmbeddedResource embeddedScriptsResource = this.getEmbeddedResourceByName("EmbeddedScripts.xml");
			if ( embeddedScriptsResource != null )
			{
				String embeddedScriptsPath = embeddedScriptsResource.getArchiveElementPath();
				if ( embeddedScriptsPath != null && !embeddedScriptsPath.isEmpty() )
				{
					file_embeddedScripts = archive.getFile(embeddedScriptsPath);
				}
			}
			
			/* Read analysis document file. */
			Document document = null;
			File file_analysisDocument = archive.getFile("AnalysisDocument.xml");
			if ( file_analysisDocument != null && file_analysisDocument.exists() )
			{
				document = parseAnalysisDocument(file_analysisDocument);
				if ( document != null )
				{
					ScriptManager scriptManager = document.getScriptManager();
					if ( scriptManager != null )
					{
						/* Complete details of the embedded scripts now that we have the embedded scripts XML file. */
						if ( file_embeddedScripts != null  && file_embeddedScripts.exists() )
						{
							parseEmbeddedScripts(file_embeddedScripts, scriptManager);
						}

						// Scripts are imported from the script manager after the embedded scripts
						// file has filled in their name, language and code, so the imported
						// attributes carry those details.
						for( ManagedScriptDefinition managedScript: scriptManager.getManagedScripts())
						{
							importManagedScript(managedScript);
						}	
					}
										
					/*
					 * Calculation results must be initialized before importDocument.
					 */
					initializeCalculationResults();					
					importDocument(document);
				}
			}
			else
			{
				// A missing AnalysisDocument.xml is fatal, unlike a missing Metadata.xml, which is
				// only logged, or missing data access plan and resource files, which are skipped.
				throw new MIRException(MBI_TISF.NOT_DXP_FORMAT.getMessage(file.getPath(), "AnalysisDocument.xml"));
			}

			// Post-processing runs in this order: empty packages are removed and types factorized
			// before the page structure is optionally dropped and collected data sets are
			// simplified.
			MBI_TISF.STS_POST_PROCESSING.log(this.logger);
			MIRBridgeLib.deleteEmptyDesignPackages(model);
			MIRTypeLib.factorizeTypes(model);
			
			// With the "-r" option the page structure built during the import is deleted
			// afterwards rather than skipped during parsing.
			if ( !_misc_importPages ) MIRReportingLib.deleteReportPageStructure(model);
			
			// Simplify the data sets collected during the import
			for (MIRDataSet mirDataSet : dataSetToRemove) 
			{
				simplifyDataSet(mirDataSet);
			}
		
			MIRBridgeLib.setModelModificationTime(this.model, new File[] { file });
		
			MIRMetadataOrigin origin = this.generateMetadataOrigin();
			origin.setFormatName("DXP");
			// fileVersion stays empty when Metadata.xml is missing or has no matching
			// AnalysisDocument entry.
			origin.setFormatVersion(this.fileVersion);
			origin.setSource(this.bo_FilePath);
			origin.setProfileId(ProfileIds.TIBCO_SPOTFIRE__DOCUMENT);
			this.model.addMetadataOrigin(origin);
		}
		finally
		{
			this.archive.cleanup();
			dir.delete();
		}

		return this.model;
	}
	
	private void parseMetadataDescriptor(File file) throws MIRException
	{
		MIRDOMElement root = new MIRDOM(this.logger).parseFile(file);		
		if ( root.getTagName().equals("FileMetadata") )
		{
			MIRDOMElement contents = root.getFirstElement("Contents");
			if ( contents != null )
			{
				List<MIRDOMElement> list = contents.getElements("Property");
				if ( list != null )
				{
					for( MIRDOMElement element: list)
					{
						String elementType = element.getAttribute("ArchiveElementType");
						String elementVersion = element.getAttribute("Version");
						String elementPath = element.getAttribute("ArchiveElementPath");
						// Only the entry whose type is "AnalysisDocument" and whose path is
						// exactly "AnalysisDocument.xml" sets the file version; when several
						// match, the last one wins.
						if ( elementType.equals("AnalysisDocument") && elementPath.equals("AnalysisDocument.xml") ) fileVersion = elementVersion;
					}
				}
			}
			
			MIRDOMElement properties = root.getFirstElement("Properties");
			if ( properties != null )
			{
				List<MIRDOMElement> list = properties.getElements("Property");
				if ( list != null )
				{
					for( MIRDOMElement element: list)
					{
						String key = element.getAttribute("Key");
						String value = element.getAttribute("Value");
						// Every property is kept by key, so a repeated key keeps its last value.
						this.metadataDescriptorProperties.put(key, value);
						
						// Only the assembly version is read out; the other listed keys are kept in
						// the property map alone.
						if ( key.equals("SavedByAssemblyFileVersion") ) 
						{
							fileAssemblyVersion = value;
						}
						else if ( key.equals("EmbeddedDataFormatVersion") )
						{
							
						}
						else if ( key.equals("EmbeddedDataFormatVersion") )
						{
							
						}						
						else if ( key.equals("ServerUrl") )
						{
							
						}						
						else if ( key.equals("UserHostAddress") )
						{
							
						}						
					}	
				}
			}
			
			// Nothing is logged for a version that was not found.
			if ( !fileVersion.isEmpty() ) MBI_TISF.DETECTED_FORMAT_VERSION.log(fileVersion);
			if ( !fileAssemblyVersion.isEmpty() ) MBI_TISF.DETECTED_ASSEMBLY_VERSION.log(fileAssemblyVersion);
		}		
	}
	
	private void parseDataAccessPlan(File file) throws MIRException
	{
		MIRDOMElement documentElement = new MIRDOM(this.logger).parseFile(file);
		// A root element with any other tag leaves dataAccessPlan null, and connection lookups
		// then return null.
		if ( documentElement.getTagName().equals("DataAccessPlan") )
		{
			dataAccessPlan = new DataAccessPlan(documentElement);
		}
	}
	
	/**
	 * Returns null when the connection, its identifier, the access plan or a matching entry is
	 * absent.
	 */
	private DataConnection getDataConnection(ManagedDataConnection connection)
	{
		DataConnection dataConnection = null;
		if ( connection != null )
		{
			SystemGuid id = connection.getConnectionId();
			if ( id != null)
			{
				String strId = id.toString();
				dataConnection = this.getDataConnection(strId);
			}
		}
		
		return dataConnection;
	}
	
	private DataConnection getDataConnection(String id)
	{
		DataConnection connection = null;
		if ( dataAccessPlan != null && id != null)
		{
			connection = dataAccessPlan.getDataConnection(id);
		}
		
		return connection;
	}
	
	private void parseEmbeddedResources(File file) throws MIRException
	{
		MIRDOMElement document = new MIRDOM(this.logger).parseFile(file);		
		// Resources are appended in file order, so name and id lookups return the first match when
		// duplicates exist.
		if ( document.getTagName().equals("EmbeddedResources") )
		{
			List<MIRDOMElement> list = document.getElements("EmbeddedResource");
			if ( list != null )
			{
				for( MIRDOMElement element: list)
				{
					EmbeddedResource resource = new EmbeddedResource();
					// domUtil is passed as it stands; no shown code in this class assigns it.
					resource.parse(element, this.domUtil);
					embeddedResources.add(resource);
				}
			}
		}
	}
	
	/**
	 * Linear scan that returns the first resource with this exact name, or null when none matches.
	 */
	private EmbeddedResource getEmbeddedResourceByName(String name)
	{
		for( EmbeddedResource resource: this.embeddedResources)
		{
			if ( resource.getName().equals(name) )
			{
				return resource;
			}
		}
		
		return null;
	}
	
	/**
	 * Linear scan that returns the first resource with this exact identifier, or null when none
	 * matches.
	 */
	private EmbeddedResource getEmbeddedResourceById(String resourceId)
	{
		for( EmbeddedResource resource: this.embeddedResources)
		{
			if ( resource.getResourceId().equals(resourceId) )
			{
				return resource;
			}
		}
		
		return null;
	}
	
	/**
	 *	Parse the "EmbeddedScripts.xml" file. 
	 */
	private void parseEmbeddedScripts(File file, ScriptManager scriptManager) throws MIRException
	{
		MIRDOMElement document = new MIRDOM(this.logger).parseFile(file);		
		if ( document.getTagName().equals("EmbeddedScripts") )
		{
			List<MIRDOMElement> list = document.getElements("EmbeddedScript");
			if ( list != null )
			{
				for( MIRDOMElement element: list)
				{
					String managedScriptId = element.getAttribute("ManagedScriptId");
					MIRDOMElement scriptDefinition = element.getFirstElement("ScriptDefinition");
					
					// Script elements whose identifier is unknown to the script manager, or that
					// lack a ScriptDefinition child, are skipped.
					ManagedScriptDefinition mScriptDefinition = scriptManager.getEmbeddedScript(managedScriptId);
					if ( mScriptDefinition != null && scriptDefinition != null)
					{
						parseEmbeddedScript(scriptDefinition, mScriptDefinition); 
					}
				}
			}
		}
	}
	
	/**
	 *	Parse a script element and store its details in the given script definition. 
	 */
	private void parseEmbeddedScript(MIRDOMElement scriptElement, ManagedScriptDefinition mScriptDefinition)
	{
		String scriptName = scriptElement.getAttribute("Name");
		String scriptLanguage = scriptElement.getAttribute("LanguageName");
		String langVersion = scriptElement.getAttribute("LanguageVersion");
		String wrapScript = scriptElement.getAttribute("WrapScript");
		String scriptDescription = scriptElement.getFirstElementValue("Description");

		String scriptCode = scriptElement.getFirstElementValue("ScriptCode");

		mScriptDefinition.setName(scriptName);
		mScriptDefinition.setLanguageName(scriptLanguage);
		mScriptDefinition.setLanguageVersion(langVersion);
		// Only the exact lowercase string "true" sets the wrap flag; any other value clears it.
		mScriptDefinition.setWrapScript(wrapScript.equals("true") );
		mScriptDefinition.setDescription(scriptDescription);
		mScriptDefinition.setCode(scriptCode);
	}	
}
