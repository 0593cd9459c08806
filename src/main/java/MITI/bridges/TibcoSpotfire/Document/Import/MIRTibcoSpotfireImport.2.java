package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.CheckBoxFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.ColumnFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.Filter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilteringScheme;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilteringSchemeCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.ListBoxFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.RangeFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.TextFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PageManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelectionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTableCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemand;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentCacheItems;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentProducerItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableNamedParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.IZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.KeyedZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {

	private MIRLogger logger;
	private MIRStoreModel model;
	private MIRDesignPackage pack;
	private MIRDesignPackage tablesPackage;
	private MIRDesignPackage functionsPackage;
	private MIRReport report;
	private MIRDataTypeConverter dataTypeConverter;
	private DOMUtil domUtil;

	private Map<String,MIRType> datatypesByName = new HashMap<String, MIRType>();
	private Map<String,MIRDataSet> tablesByNativeId = new TreeMap<String,MIRDataSet>();
	private List<DataColumn> calculatedColumns = new LinkedList<DataColumn>();
	private Map<String,MIRFilter> filtersByNativeId = new TreeMap<String,MIRFilter>();
	private Map<ManagedScriptDefinition,MIRReportAttribute> scripts = new
			TreeMap<ManagedScriptDefinition,MIRReportAttribute>();
	private List<CustomQueryUtil> customQueries = new ArrayList<CustomQueryUtil>();
	private Map<MIRReportItem,ActionCollection> actionsMap = new TreeMap<MIRReportItem,ActionCollection>();
	private List<DataFunction> importedFunctions = new ArrayList<DataFunction>();
	private Map<String,PersistentDataTable> persistentTablesByProducerKey = new
			TreeMap<String,PersistentDataTable>();

	/**
	 * The script is filed under the "Scripts" report data set, with its code stored as the feature
	 * map operation. It is also remembered in the scripts map for later linking.
	 */
	private void importManagedScript(ManagedScriptDefinition script) {

		MIRReportDataSet scriptsDataSet = getReportDataSet("Scripts");
		MIRReportAttribute scriptAttribute = new MIRReportAttribute();
		scriptAttribute.setName(script.getName());
		scriptAttribute.setNativeId(script.getDocumentNodeId());
		scriptAttribute.setNativeType("Script");
		scriptAttribute.setStereotype(script.getLanguageName() + " " + script.getLanguageVersion());
		scriptAttribute.setDescription(script.getDescription());
		scriptsDataSet.addFeature(scriptAttribute);
		// The position is set after the add, so it is the 1-based index of this script within the
		// data set.
		scriptAttribute.setPosition((short)scriptsDataSet.getFeatureCount());

		MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(scriptAttribute,true);
		featureMap.setOperation(DOMUtil.replaceSpecialCharacters(script.getCode()));

		scripts.put(script,scriptAttribute);

	}

	/**
	 * Returns null unless the root tag is "Root" and it holds an "Object" element. The DOMUtil
	 * built here is kept in a field for later use.
	 */
	private Document parseAnalysisDocument(File file) throws MIRException {
		MIRDOM dom = new MIRDOM(logger);
		MIRDOMElement dnRoot = dom.parseFile(file);
		ObjectFactory objectFactory = new ObjectFactory();
		if (dnRoot.getTagName().equals("Root")) {
			MIRDOMElement dnObject = dnRoot.getFirstElement("Object");
			if (dnObject != null) {
				domUtil = new DOMUtil(objectFactory,logger);
				// Traverses all objects before parsing the root, so references between objects can
				// resolve to objects that appear later in the file.
				domUtil.traverseObjects(dnObject);
				Document document = (Document)domUtil.parseObject(dnObject);
				return document;
			}
		}
		return null;
	}

	/**
	 * Quotes every occurrence of "?name" in expr, e.g. name "region" turns "x = ?region" into "x =
	 * '?region'". Matching is plain substring, so "?reg" would also match inside "?region".
	 */
	private String replacePrompt(String expr, String name) {
		String prompt = "?" + name;
		String promptReplacement = "'?" + name + "'";
		if (expr.contains(prompt)) {
			return expr.replace(prompt,promptReplacement);
		}
		return expr;
	}

	private void importDataManager(DataManager dataManager) throws MIRException {

		PersistentDataContainer persistentDataContainer = dataManager.getPersistentData();

		List<PersistentDataTable> embeddedDataTables = persistentDataContainer.getEmbeddedDataTables();
		for (PersistentDataTable persistentDataTable : embeddedDataTables) {
			importEmbeddedDataTable(persistentDataTable,pack);
		}

		PersistentCacheItems persistentCacheItems = persistentDataContainer.getEmbeddedCacheItems();
		if (persistentCacheItems != null) {
			List<PersistentProducerItem> items = persistentCacheItems.getProducerItems();
			for (PersistentProducerItem item : items) {
				String key = item.getKey();
				// The producer item index points into the embedded table list imported above, so
				// this lookup depends on that list keeping its document order.
				PersistentDataTable dataTable = embeddedDataTables.get(item.getIndex());
				persistentTablesByProducerKey.put(key,dataTable);
			}
		}

		MBI_TISF.STS_IMPORTING_FUNCTIONS.log(logger);

		DataFunctionCollection functions = dataManager.getDataFunctions();
		if (functions != null) {
			List<DataFunction> datafunctions = functions.getDataFunctions();
			for (DataFunction datafunction : datafunctions) {
				importDataFunction(datafunction,functionsPackage);
			}
		}

		DataFunctionExpressionFunctionCollection expressionFunctions = dataManager.getExpressionFunctions();
		if (expressionFunctions != null) {
			for (KeyValuePair item : expressionFunctions.getItems()) {
				DataFunctionExpressionFunctionNode dataFunctionExpressionFunctionNode = (DataFunctionExpressionFunctionNode)item.getValue();
				if (dataFunctionExpressionFunctionNode != null) {
					DataFunctionExpressionFunction dataFunctionExpressionFunction = dataFunctionExpressionFunctionNode.getValue();
					if (dataFunctionExpressionFunction != null) {
						importExpressionFunction(dataFunctionExpressionFunction,functionsPackage);
					}
				}
			}
		}

		DataOnDemandCollection dataOnDemands = dataManager.getDataOnDemand();
		if (dataOnDemands != null) {
			List<DataOnDemand> items = dataOnDemands.getItems();
			for (DataOnDemand dataOnDemand : items) {
				importDataOnDemand(dataOnDemand);
			}
		}

		for (DataProperty dataProperty : dataManager.getPropertyRegistry().getAnalysisProperties()) {
			importDataProperty(dataProperty);
		}

		MBI_TISF.STS_IMPORTING_TABLES.log(logger);

		DataTableCollection tables = dataManager.getTables();
		List<DataTable> datatables = tables.getDataTables();
		for (DataTable dataTable : datatables) {
			importTable(dataTable,tablesPackage);
		}

		// Removed tables only show up in the debug log; nothing is created for them.
		List<IZombieHolder> zombieHolders = tables.getZombies();
		for (IZombieHolder zombieHolder : zombieHolders) {
			if (zombieHolder instanceof KeyedZombieHolder) {
				KeyedZombieHolder keyedZombieHolder = (KeyedZombieHolder)zombieHolder;
				RemovedDataTable removedDataTable = (RemovedDataTable)keyedZombieHolder.getZombie();
				String name = removedDataTable.getName();
				BLIB.DBG_DEBUG.log(logger, "Detected removed table: " + name);
			}
		}

		// A second pass over the tables, because the producer of one table can refer to another
		// table, and every table must be created and registered before the columns are propagated.
		for (DataTable dataTable : datatables) {
			MBI_TISF.STS_IMPORTING_TABLE.log(logger, dataTable.getName());
			DataColumnProducer producer = dataTable.getProducer();
			MIRDataSet target = getTable(dataTable);
			MIRDataSet source = getDataProducerDataSet(producer);
			propagateColumns(target,source,null);
			importTableColumnProducer(producer);
		}

		for (CustomQueryUtil customQuery : customQueries) {
			MIRClassifierMap map = MIRBridgeLib.getDestinationOfClassifierMap(customQuery.mirObject,true);
			String operation = map.getOperation();
			// Each "?name" prompt is wrapped in single quotes, so the SQL parser reads it as a
			// string literal instead of failing on a bare "?". The current_user prompt is always
			// quoted, then every named parameter of the table is.
			String newOperation = replacePrompt(operation,"current_user");
			List<DataTableNamedParameter> namedParameters = customQuery.obj.getNamedParameters();
			if (namedParameters != null) {
				for (DataTableNamedParameter promptParameter : namedParameters) {
					String name = promptParameter.getName();
					newOperation = replacePrompt(newOperation,name);
				}
			}
			// the prompts are quoted only while the query is parsed, then the original text is restored
			map.setOperation(newOperation);
			MIRStoreConnection storeConnection = customQuery.storeConnection;
			int tableReferenceIndex = 0;
			int databaseType = MIRExpressionAnalyzer.getExpressionDatabaseType(MIRDataTypeLib.getDataStore(storeConnection).getDataStoreType());
			SQLExpressionParser parser = new SQLExpressionParser(logger,this);
			parser.setDatabaseType(databaseType);
			parser.setConnection(storeConnection);
			parser.parse(map);
			// Restores the unquoted text after parsing, so the stored operation keeps its prompts
			// exactly as written in the document; only the parser ever sees the quoted form.
			map.setOperation(operation);
		}

		MBI_TISF.IMPORTING_CALCULATED_COLUMNS.log(logger);

		// Calculated columns are imported only after all tables, producers and custom queries
		// exist, so their expressions can resolve columns of any table.
		for (DataColumn calculatedColumn : calculatedColumns) {
			importTableCalculatedColumn(calculatedColumn);
		}

		// Functions already handled while importing table producers are skipped here; the rest are
		// linked with no target table.
		if (functions != null) {
			List<DataFunction> datafunctions = functions.getDataFunctions();
			for (DataFunction datafunction : datafunctions) {
				if (!importedFunctions.contains(datafunction)) {
					importDataFunctionProducer(datafunction,datafunction.getFunctionImpl(),null);
				}
			}
		}

		DataFilteringSelectionCollection filterings = dataManager.getFilterings();
		if (filterings != null) {
			List<DataFilteringSelection> dataFilterings = filterings.getFilterings();
			for (DataFilteringSelection filtering : dataFilterings) {
				importDataFilteringSelection(filtering);
			}
		}

		ColumnRelationCollection columnRelationCollection = dataManager.getColumnRelations();
		DataRelationCollection dataRelationCollection = dataManager.getDataRelations();

		if (
			(columnRelationCollection != null && !columnRelationCollection.getColumnRelationNodes().isEmpty()) ||
			(dataRelationCollection != null && !dataRelationCollection.getItems().isEmpty())
		) {
			MBI_TISF.STS_IMPORTING_RELATIONS.log(logger);
		}

		if (columnRelationCollection != null) {
			List<ColumnRelationNode> items = columnRelationCollection.getColumnRelationNodes();
			for (ColumnRelationNode columnRelationNode : items) {
				importColumnRelation(columnRelationNode);
			}
		}

		if (dataRelationCollection != null) {
			List<DataRelation> items = dataRelationCollection.getItems();
			for (DataRelation dataRelation : items) {
				importDataRelation(dataRelation);
			}
		}

	}

	private void importDocument(Document document) throws MIRException {

		String documentNodeId = document.getDocumentNodeId();
		model.setNativeId(documentNodeId);

		DataManager dataManager = document.getDataManager();
		// The data manager goes first because filtering schemes and pages look up the tables and
		// filters it registers.
		if (dataManager != null) importDataManager(dataManager);

		FilteringSchemeCollection filteringSchemesCollection = document.getFilteringSchemesCollection();
		if (filteringSchemesCollection != null) {
			List<FilteringScheme> items = filteringSchemesCollection.getItems();
			for (FilteringScheme filteringScheme : items) {
				importFilteringScheme(filteringScheme);
			}
		}

		MBI_TISF.STS_IMPORTING_PAGES.log(logger);

		PageManager pageManager = document.getPageManager();
		if (pageManager != null) {
			List<Page> items = pageManager.getPages().getItems();
			for (Page page : items) {
				importReportPage(page);
			}
		}

		// Actions are imported last, after every page, so an action can link to report items that
		// belong to a page imported later.
		for (MIRReportItem mirReportItem : actionsMap.keySet()) {
			ActionCollection actions = actionsMap.get(mirReportItem);
			importActions(actions,mirReportItem);
		}

	}

	private boolean enableFilterings = false;

	private void importDataFilteringSelection(DataFilteringSelection filtering) {

		String documentNodeId = filtering.getDocumentNodeId();

		String name = filtering.getName();

		// When enableFilterings is false no MIRFilter is created or registered, so
		// importFilteringScheme later finds nothing and skips every scheme.
		if (enableFilterings) {
			MIRFilter filter = new MIRFilter();
			filter.setName(name);
			filter.setNativeId(documentNodeId);
			report.addClassifier(filter);
			filtersByNativeId.put(documentNodeId,filter);
		}

	}

	/**
	 * A scheme is imported only when its data selection matched a filter created earlier by
	 * importDataFilteringSelection; otherwise the whole scheme is dropped.
	 */
	private void importFilteringScheme(FilteringScheme filtering) {

		MIRFilter filter = null;

		DataFilteringSelection dataSelection = filtering.getDataSelection();
		if (dataSelection != null) {
			String filterId = dataSelection.getDocumentNodeId();
			filter = filtersByNativeId.get(filterId);
		}

		if (filter != null) {
			List<FilterCollection> filterCollections = filtering.getItems();
			for (FilterCollection filterCollection : filterCollections) {
				importFilterCollection(filterCollection,filter);
			}
		}

	}

	/**
	 * First looks the table up by document node id, then by table GUID, since registerTable files
	 * each table under both keys. Returns null when neither key is known.
	 */
	private MIRDataSet getTable(DataTable dataTable) {

		String documentNodeId = dataTable.getDocumentNodeId();

		MIRDataSet table = tablesByNativeId.get(documentNodeId);

		if (table == null) {

			SystemGuid guid = dataTable.getTableId();
			if (guid != null) {
				table = getTable(guid);
			}

		}

		return table;

	}

	private MIRDataSet getTable(SystemGuid guid) {
		return tablesByNativeId.get(guid.toString());
	}

	/**
	 * Filing the table under both its node id and its GUID lets references resolve it through
	 * either identifier.
	 */
	private void registerTable(DataTable dataTable, MIRDataSet table) {
		String documentNodeId = dataTable.getDocumentNodeId();
		tablesByNativeId.put(documentNodeId,table);
		SystemGuid guid = dataTable.getTableId();
		if (guid != null) {
			tablesByNativeId.put(guid.toString(),table);
		}
	}

	private void importFilterCollection(FilterCollection filterCollection, MIRFilter filter) {

		DataTable dataTable = filterCollection.getDataTable();
		if (dataTable != null) {
			MIRDataSet sourceTable = getTable(dataTable);
			if (filter != null) {
				MIRClassifierMap classifierMap = MIRBridgeLib.getDestinationOfClassifierMap(filter,true);
				MIRBridgeLib.addSourceClassifier(classifierMap,sourceTable);
			}
		}

		List<Filter> filters = filterCollection.getItems();
		for (Filter filter2 : filters) {
			importFilter(filter2,filter);
		}

	}

	/**
	 * Reuses the first MIRCondition already on the filter, so all filter columns share one
	 * condition. A new condition, named after the filter, is added only when none exists.
	 */
	private MIRCondition getCondition(MIRFilter filter) {
		MIRCondition condition = null;
		SortedSet<MIRFeature> features = (SortedSet<MIRFeature>)(SortedSet)filter.getFeatures();
		for (MIRFeature feature : features) {
			if (feature instanceof MIRCondition) {
				condition = (MIRCondition)feature;
				break;
			}
		}
		if (condition == null) {
			condition = new MIRCondition();
			condition.setName(filter.getName());
			filter.addFeature(condition);
		}
		return condition;
	}

	private static final String INFORMATIONLINK_CONDITIONS = "<conditions>";

	/**
	 * Every column filter adds its column as a source of the one shared condition of the MIR
	 * filter; the filter kind makes no difference to the mapping.
	 */
	private void importFilter(Filter filter, MIRFilter mirFilter) {

		MIRCondition mirCondition = getCondition(mirFilter);
		MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(mirCondition,true);

		FilterBase filterBase = filter.getFilterBase();
		if (filterBase != null) {
			if (filterBase instanceof ColumnFilter) {
				ColumnFilter columnFilter = (ColumnFilter)filterBase;
				DataColumn dataColumn = columnFilter.getDataColumn();
				MIRFeature feature = getFeature(dataColumn);
				MIRBridgeLib.addSourceFeature(featureMap,feature);
				if (filterBase instanceof RangeFilter) {
					//	Log this
				} else if (filterBase instanceof TextFilter) {
					//	Log this
				} else if (filterBase instanceof ListBoxFilter) {
					//	Log this
				} else if (filterBase instanceof CheckBoxFilter) {
					//	Log this
				}
			}
		}

	}

	/**
	 * An embedded table is named by its table id rather than a display name, and the unique-name
	 * add keeps duplicate ids apart.
	 */
	private void importEmbeddedDataTable(PersistentDataTable dataTable, MIRDesignPackage mirdp) {

		String tableId = dataTable.getTableId();

		MIRDataSet set = new MIRDataSet();
		set.setName(tableId);
		mirdp.addNamespaceElementUniqueName(set);

		List<PersistentDataColumn> columns = dataTable.getColumns();
		for (PersistentDataColumn column : columns) {
			importEmbeddedDataColumn(column,set);
		}

	}

	private void importEmbeddedDataColumn(PersistentDataColumn column, MIRDataSet set) {

		String name = column.getName();
		DataType datatype = column.getDatatype();

		MIRDataAttribute feature = new MIRDataAttribute();
		feature.setName(name);
		// The position is the 1-based count after the add, so the first column gets 1 and the
		// third gets 3.
		set.addFeatureUniqueName(feature);
		feature.setPosition((short)set.getFeatureCount());

		MIRType mirType = importDatatype(datatype);
		setType(feature,mirType);

	}

	/**
	 * Types are cached by name, so each distinct name creates one MIR type shared by every column
	 * that uses it. A null datatype is treated as the empty name and cached the same way.
	 */
	private MIRType importDatatype(DataType datatype) {
		String name = "";
		if (datatype != null) name = datatype.getName();
		MIRType mirType = datatypesByName.get(name);
		if (mirType == null) {
			mirType = importDataType(name);
			datatypesByName.put(name,mirType);
		}
		return mirType;
	}

	private static void setType(MIRFeature feature, MIRType mirType) {
		feature.removeType();
		feature.addType(mirType);
	}

	/**
	 * A converter result of "undefined" is logged only when the native name was not itself
	 * "Undefined", so that expected case stays silent.
	 */
	private MIRType importDataType(String name) {
		MIRDerivedType mirType = dataTypeConverter.getImportType(name,0,0,name);
		if (mirType.getDataType().equals("undefined") && !name.equals("Undefined")) {
			BLIB.DBG_DEBUG.log(logger, "Unknown datatype: " + name);
		}
		// The base type must be looked up from the converted type's logical name before the type
		// is derived from it.
		MIRBaseType mirBaseType = getBaseType(MIRBaseTypeList.getLogicalName(mirType.getDataType()));
		model.addType(mirType);
		mirType.addDerivedFromConcreteType(mirBaseType);
		return mirType;
	}

	private void importTable(DataTable dataTable, MIRDesignPackage mirdp) throws MIRException {

		String documentNodeId = dataTable.getDocumentNodeId();

		String name = dataTable.getName();

		MIRDataSet set = new MIRDataSet();
		set.setName(name);
		set.setNativeId(documentNodeId);
		set.setNativeType("Data Table");
		mirdp.addNamespaceElementUniqueName(set);

		// The table is registered before its columns are imported, so lookups made while importing
		// the columns already find it.
		registerTable(dataTable,set);

		importManagedDataProperties(dataTable.getDataPropertyContainer(),set);

		DataColumnCollection columns = dataTable.getColumns();

		List<DataColumn> items = columns.getItems();
		for (DataColumn column : items) {
			importTableColumn(column,set);
		}

		// Removed columns are only logged and never added to the data set.
		List<IZombieHolder> zombieHolders = columns.getZombies();
		for (IZombieHolder zombieHolder : zombieHolders) {
			if (zombieHolder instanceof KeyedZombieHolder) {
				KeyedZombieHolder keyedZombieHolder = (KeyedZombieHolder)zombieHolder;
				RemovedDataColumn dataColumn = (RemovedDataColumn)keyedZombieHolder.getZombie();
				String columnName = dataColumn.getName();
				BLIB.DBG_DEBUG.log(logger, "Detected removed column: " + columnName);
			}
		}

	}

}
