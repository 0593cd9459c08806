package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependency;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependencyCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddColumnsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddRowsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataExecutionInfo;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFlow;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemand;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ConnectorImportColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataAccessColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTableDataSourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTransformationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.FilteredColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.FrozenColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ImmutableDataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.SourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.VirtualJoinView;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.KeyedZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableDictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.util.log.MIRLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Imports a Spotfire document's data lineage into the MIR model, walking each table's column
 * producer chain back to its data sources and connections.
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {
	private MIRLogger logger;
	private Map<ColumnProducerContext, DataFunction> functionsByContext = new TreeMap<ColumnProducerContext, DataFunction>();
	private Map<ColumnProducerContext, DataOnDemand> dataOnDemandByContext = new TreeMap<ColumnProducerContext, DataOnDemand>();
	private Map<String, String[]> calculationResults = new HashMap<String, String[]>();

	/**
	 * Recursively maps one column producer onto its data set, links its columns to the data sets
	 * of the producers it reads from, then recurses into those producers. Returns null for a null
	 * producer, and otherwise always returns the producer's data set, even when the producer type
	 * is unknown and only a warning is logged.
	 */
	private MIRDataSet importTableColumnProducer(DataColumnProducer producer) throws MIRException {
		if (producer == null) {
			return null;
		}
		DocumentNode needsRefreshComputer;
		String displayName = computeDisplayName(producer);
		MIRDataSet dataSet = getDataProducerDataSet(producer);
		BLIB.DBG_DEBUG.log(logger, "Importing " + producer.getClass().getSimpleName() + " '" + displayName + "'");
		if (producer instanceof FilteredColumnProducer) {
			// A DataTableDataSourceColumnProducer is cast to SourceColumnProducer here, so this
			// branch assumes it is a subtype of SourceColumnProducer; otherwise the cast throws.
			if (producer instanceof DataTableDataSourceColumnProducer || producer instanceof SourceColumnProducer) {
				SourceColumnProducer sourceProducer = (SourceColumnProducer)producer;
				DataFlow dataFlow = sourceProducer.getDataFlow();
				if (dataFlow != null) {
					String title = dataFlow.getDocumentTitle();
					// An empty or missing document title falls back to the producer's display
					// name, so the data source data set is always given a name.
					if (title == null || title.isEmpty()) {
						title = displayName;
					}
					DataSource dataSource = dataFlow.getDataSource();
					MIRDataSet dataSourceDataSet = getDataSourceDataSet(dataSource, computeDisplayName(dataSource, title));
					// Transformations are linked before the data source is imported; the data
					// source data set is looked up by the same title, so both steps must use the
					// same name.
					importTransformations(dataSet, dataFlow.getTransformations(), dataSourceDataSet, false);
					importDataSource(dataSource, title);
				}
			} else if (producer instanceof DataTransformationColumnProducer) {
				DataTransformationColumnProducer dataTransformationProducer = (DataTransformationColumnProducer)producer;
				DataColumnProducer originalData = dataTransformationProducer.getOriginalData();
				MIRDataSet originalDataDataSet = getDataProducerDataSet(originalData);
				// Unlike the source branch, this passes true as the last flag when linking
				// transformations over another producer's output.
				importTransformations(dataSet, dataTransformationProducer.getTransformations(), originalDataDataSet, true);
				importTableColumnProducer(originalData);
			} else if (producer instanceof AddColumnsColumnProducer) {
				AddColumnsColumnProducer addColumnsProducer = (AddColumnsColumnProducer)producer;
				DataColumnProducer originalData = addColumnsProducer.getOriginalData();
				MIRDataSet originalDataDataSet = getDataProducerDataSet(originalData);
				DataColumnProducer additionalData = addColumnsProducer.getAddedData();
				MIRDataSet additionalDataDataSet = getDataProducerDataSet(additionalData);
				AddColumnsSettings settings = addColumnsProducer.getSettings();
				if (settings != null) {
					// Each resulting column is fed by its matching original column and its mapped added column
					Map<DataColumnSignature, DataColumnSignature> sourceColumns = settings.getMap();
					if (sourceColumns != null) {
						for (DataColumnSignature column : sourceColumns.keySet()) {
							DataColumnSignature additionalColumn = sourceColumns.get(column);
							MIRFeature feature = createColumn(dataSet, column);
							MIRFeature originalDataFeature = createColumn(originalDataDataSet, column);
							MIRFeature additionalDataFeature = createColumn(additionalDataDataSet, additionalColumn);
							MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
							MIRBridgeLib.addSourceFeature(featureMap, originalDataFeature);
							MIRBridgeLib.addSourceFeature(featureMap, additionalDataFeature);
						}
					}
					// Import the columns that will never be added
					for (DataColumnSignature column : settings.getIgnoredColumns()) {
						createColumn(additionalDataDataSet, column);
					}
				}
				DataExecutionInfo dataExecutionInfo = addColumnsProducer.getDataExecutionInfo();
				if (dataExecutionInfo != null) {
					List<MIRFeature> addedFeatures = new ArrayList<MIRFeature>();
					ImmutableDictionary additionalInformationDictionary = dataExecutionInfo.getAdditionalInformationDictionary();
					if (additionalInformationDictionary != null) {
						// Only the "addedColumnNames" entry is read. Its value is cast to an
						// ImmutableList of SystemString, and any other entry is skipped. A value
						// of another type throws a ClassCastException.
						for (Iterator iter = additionalInformationDictionary.getDictionary().getKeyValuePairs().iterator(); iter.hasNext();) {
							KeyValuePair pair = ((KeyValuePair)(iter.next()));
							SystemString key = (SystemString)pair.getKey();
							ImmutableList value = (ImmutableList)pair.getValue();
							if (key != null && key.getValue() != null && key.getValue().equals("addedColumnNames")) {
								for (SystemString addition : (List<SystemString>)value.getItems()) {
									if (addition != null && addition.getValue() != null) {
										// Each added column name gets a result column fed by the
										// column of the same name in the added data, and is
										// collected so the propagation below skips it.
										MIRFeature createColumn = createColumn(dataSet, addition.getValue(), null);
										MIRBridgeLib.addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(createColumn, true), createColumn(additionalDataDataSet, addition.getValue(), null));
										addedFeatures.add(createColumn);
									}
								}
							}
						}
					}
					// The remaining result columns are taken from the original data, except for
					// the columns collected above from the added data.
					propagateColumns(dataSet, originalDataDataSet, addedFeatures);
				}
				// The recursion runs only after this level's links are made, so deeper producers
				// fill in data sets whose columns already exist.
				importTableColumnProducer(originalData);
				importTableColumnProducer(additionalData);
			} else if (producer instanceof AddRowsColumnProducer) {
				AddRowsColumnProducer addRowsProducer = (AddRowsColumnProducer)producer;
				DataColumnProducer originalData = addRowsProducer.getOriginalData();
				MIRDataSet originalDataDataSet = getDataProducerDataSet(originalData);
				DataColumnProducer additionalData = addRowsProducer.getAddedData();
				MIRDataSet additionalDataDataSet = getDataProducerDataSet(additionalData);
				AddRowsSettings settings = addRowsProducer.getSettings();
				if (settings != null) {
					// Each resulting column is fed by its matching original column and its mapped added column
					Map<DataColumnSignature, DataColumnSignature> sourceColumns = settings.getMap();
					if (sourceColumns != null) {
						for (DataColumnSignature column : sourceColumns.keySet()) {
							DataColumnSignature additionalColumn = sourceColumns.get(column);
							MIRFeature feature = createColumn(dataSet, column);
							MIRFeature originalDataFeature = createColumn(originalDataDataSet, column);
							MIRFeature additionalDataFeature = createColumn(additionalDataDataSet, additionalColumn);
							MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
							MIRBridgeLib.addSourceFeature(featureMap, originalDataFeature);
							MIRBridgeLib.addSourceFeature(featureMap, additionalDataFeature);
						}
					}
					// Import the columns that will never be added
					for (DataColumnSignature column : settings.getIgnoredColumns()) {
						createColumn(additionalDataDataSet, column);
					}
				}
				// This branch imports the added data before the original data, the reverse of the
				// add columns branch.
				importTableColumnProducer(additionalData);
				importTableColumnProducer(originalData);
			} else if (producer instanceof RemoveRowsColumnProducer) {
				RemoveRowsColumnProducer removeRowsProducer = (RemoveRowsColumnProducer)producer;
				DataColumnProducer originalData = removeRowsProducer.getOriginalData();
				MIRDataSet originalDataDataSet = getDataProducerDataSet(originalData);
				// Removing rows keeps the schema, so every column passes straight through from the
				// original data.
				propagateColumns(dataSet, originalDataDataSet, null);
				importTableColumnProducer(originalData);
			} else if (producer instanceof CalculationColumnProducer) {
				CalculationColumnProducer calculationProducer = (CalculationColumnProducer)producer;
				Calculation calculationExecution = calculationProducer.getCalculationExecution();
				if (calculationExecution instanceof DataRelationshipsCalculation) {
					DataRelationshipsCalculation relationshipsCalculation = (DataRelationshipsCalculation)calculationExecution;
					DataRelationshipsCalculationSettings calculationSettings = relationshipsCalculation.getCalculationSettings();
					if (calculationSettings != null) {
						String comparisonMethod = calculationSettings.getComparisonMethod();
						// The comparison method is recorded as the classifier map operation, and
						// it is also the key into calculationResults for the extra output columns.
						MIRBridgeLib.getDestinationOfClassifierMap(dataSet, true).setOperation(comparisonMethod);
						DataColumnCalculationDependencyCollection columnXDependencies = calculationSettings.getColumnDependencies("XColumns");
						DataColumnCalculationDependencyCollection columnYDependencies = calculationSettings.getColumnDependencies("YColumns");
						// X and Y result columns are created when missing, and each is fed by the
						// columns listed under "XColumns" and "YColumns" respectively.
						MIRFeature columnXFeature = getFeatureByName(dataSet, "X", true);
						MIRFeature columnYFeature = getFeatureByName(dataSet, "Y", true);
						boolean detectedRemovedColumn = false;
						// The |= keeps the warning raised if either axis refers to a removed
						// column; a plain assignment would lose the X result.
						detectedRemovedColumn |= importDataRelationshipsCalculationColumn(columnXDependencies, columnXFeature);
						detectedRemovedColumn |= importDataRelationshipsCalculationColumn(columnYDependencies, columnYFeature);
						if (detectedRemovedColumn) {
							MBI_TISF.WRN_CALCULATION_USES_REMOVED_COLUMNS.log(logger, calculationExecution.getUniqueName());
						}
						// Every statistic column of a known method depends on both the X and the Y
						// inputs. Their removed column flags are not collected again because the
						// warning has already been decided above.
						String[] extraColumns = calculationResults.get(comparisonMethod);
						if (extraColumns != null) {
							for (String columnName : extraColumns) {
								MIRFeature createColumn = getFeatureByName(dataSet, columnName, true);
								importDataRelationshipsCalculationColumn(columnXDependencies, createColumn);
								importDataRelationshipsCalculationColumn(columnYDependencies, createColumn);
							}
						} else {
							// Unknown methods only get the X and Y columns; no statistic columns
							// are created.
							BLIB.DBG_DEBUG.log(logger, "Calculation method not supported: " + comparisonMethod);
						}
					}
				}
			} else if (producer instanceof ExternalColumnProducer) {
				ExternalColumnProducer externalProducer = (ExternalColumnProducer)producer;
				needsRefreshComputer = externalProducer.getNeedsRefreshComputer();
				ColumnProducerContext context = externalProducer.getContext();
				if (externalProducer instanceof DataOnDemandColumnProducer) {
					DataOnDemand dataOnDemand = null;
					if (context instanceof DataFunctionContext) {
						DataFunctionContext dataFunctionContext = (DataFunctionContext)context;
						// DataOnDemand entries are looked up by the producer's context. The maps
						// are TreeMaps, so ColumnProducerContext must be comparable or the lookup
						// throws.
						dataOnDemand = dataOnDemandByContext.get(dataFunctionContext);
					}
					if (dataOnDemand != null) {
						importDataOnDemandProducerImpl(dataOnDemand.getImplementation(), dataSet);
					} else {
						MBI_TISF.UNKNOWN_DATA_PRODUCER.log(logger, displayName);
					}
				} else {
					if (context instanceof DataFunctionContext) {
						DataFunctionContext dataFunctionContext = (DataFunctionContext)context;
						DataFunction dataFunction = functionsByContext.get(dataFunctionContext);
					   	// The refresh computer is cast to DataFunctionImpl. When it is present,
					   	// its function takes priority over the one registered for the context.
					   	// Otherwise the registered function supplies the implementation.
					   	DataFunctionImpl functionImpl = (DataFunctionImpl)needsRefreshComputer;
					   	if (functionImpl != null) {
					   		dataFunction = functionImpl.getFunction();
					   	} else if (dataFunction != null) {
							functionImpl = dataFunction.getFunctionImpl();
					   	}
					   	if (dataFunction != null) {
							importDataFunctionProducer(dataFunction, functionImpl, dataSet);
					   	} else {
							MBI_TISF.UNKNOWN_DATA_PRODUCER.log(logger, displayName);
					   	}
					} else {
						MBI_TISF.UNKNOWN_DATA_PRODUCER.log(logger, displayName);
					}
				}
			} else if (producer instanceof FrozenColumnProducer) {
				FrozenColumnProducer frozenProducer = (FrozenColumnProducer)producer;
				DataColumnProducer original = frozenProducer.getBaseProducer();
				// A frozen producer passes every column through unchanged from its base producer.
				propagateColumns(dataSet, getDataProducerDataSet(original), null);
				importTableColumnProducer(original);
			}
		} else if (producer instanceof DataAccessColumnProducer) {
			DataAccessColumnProducer producerWithColumns = (DataAccessColumnProducer)producer;
			ManagedDataConnection connection = producerWithColumns.getDataConnectionReference();
			ImmutableDataTableSchema tableSchema = producerWithColumns.getTableSchema();
			SystemGuid tableKey = producerWithColumns.getVirtualJoinViewId();
			DataConnection planConnection = getDataConnection(connection);
			DataTableSchema planTableSchema = parseImmutableDataTableSchema(tableSchema);
			VirtualJoinView view = getView(tableKey, planConnection);
			// Without both a resolved connection and a view, nothing is linked and the data set is
			// returned without its upstream columns.
			if (planConnection != null && view != null) {
				MIRDataSet viewDataSet = importView(view, planConnection, planTableSchema);
				connectColumns(dataSet, viewDataSet, null);
			}
		} else if (producer instanceof ConnectorImportColumnProducer) {
			ConnectorImportColumnProducer producerWithColumns = (ConnectorImportColumnProducer)producer;
			ManagedDataConnection connection = producerWithColumns.getDataConnection();
			ImmutableDataTableSchema tableSchema = producerWithColumns.getTableSchema();
			SystemGuid tableKey = producerWithColumns.getVirtualJoinViewId();
			DataConnection planConnection = getDataConnection(connection);
			DataTableSchema planTableSchema = parseImmutableDataTableSchema(tableSchema);
			VirtualJoinView view = getView(tableKey, planConnection);
			if (planConnection != null && view != null) {
				MIRDataSet viewDataSet = importView(view, planConnection, planTableSchema);
				connectColumns(dataSet, viewDataSet, null);
			}
		} else if (producer instanceof ConnectorInDbDataOnDemandColumnProducer) {
			ConnectorInDbDataOnDemandColumnProducer dataOnDemandProducer = (ConnectorInDbDataOnDemandColumnProducer)producer;
			ManagedDataConnection connection = dataOnDemandProducer.getDataConnection();
			ImmutableDataTableSchema tableSchema = dataOnDemandProducer.getTableSchema();
			SystemGuid key = dataOnDemandProducer.getVirtualJoinViewId();
			ConnectorInDbDataOnDemandImpl dataOnDemand = dataOnDemandProducer.getDataOnDemand();
			DataConnection planConnection = getDataConnection(connection);
			DataTableSchema schema = parseImmutableDataTableSchema(tableSchema);
			VirtualJoinView view = getView(key, planConnection);
			if (planConnection != null && view != null) {
				MIRDataSet viewDataSet = importView(view, planConnection, schema);
				connectColumns(dataSet, viewDataSet, null);
				if (dataOnDemand != null) {
					// Input parameters are linked only after the view has been imported and
					// connected, because they refer to the view's data set.
					importDataOnDemandInputParameters(dataOnDemand, viewDataSet, view);
				}
			}
		} else if (producer instanceof RemoveColumnsColumnProducer) {
			RemoveColumnsColumnProducer removeColumnsProducer = (RemoveColumnsColumnProducer)producer;
			DataColumnProducer original = removeColumnsProducer.getProducer();
			MIRDataSet originalDataSet = getDataProducerDataSet(original);
			// All surviving columns are passed through first. The removed columns are then created
			// on the original side only, so they appear upstream but feed nothing.
			propagateColumns(dataSet, originalDataSet, null);
			List<DataColumnSignature> removedColumns = removeColumnsProducer.getRemovedColumns();
			if (removedColumns != null) {
				for (DataColumnSignature column : removedColumns) {
					createColumn(originalDataSet, column);
				}
			}
			importTableColumnProducer(original);
		} else {
			MBI_TISF.UNKNOWN_DATA_PRODUCER.log(logger, displayName);
		}
		return dataSet;
	}

	/**
	 * These are the output column names each supported relationship method adds to its result
	 * table. The keys must match the comparison method strings exactly, for example "ChiSquare"
	 * adds 4 columns: Chi2-stat, Df, N and p-value.
	 */
	private void initializeCalculationResults() {
		calculationResults.put("Anova", new String[] {"dfBtwn", "dfWthn", "FStat", "N", "S2Btwn", "S2Wthn", "p-value"});
		calculationResults.put("LinearRegression", new String[] {"Df", "FStat", "N", "R", "RSq", "p-value"});
		calculationResults.put("ChiSquare", new String[] {"Chi2-stat", "Df", "N", "p-value"});
		calculationResults.put("Spearman", new String[] {"Df", "FStat", "Rank R squared", "Rank R", "p-value"});
	}

	/**
	 * Links each column this calculation depends on as a source of columnFeature. It returns true
	 * if any dependency refers to a removed column, and false when either argument is null.
	 */
	private boolean importDataRelationshipsCalculationColumn(DataColumnCalculationDependencyCollection columnDependencies, MIRFeature columnFeature) {
		boolean detectedRemovedColumn = false;
		if (columnDependencies != null) {
			if (columnFeature != null) {
				MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(columnFeature, true);
				List<DataColumn> columns = new ArrayList<DataColumn>();
				// Dependencies that are neither live columns nor cross references are skipped
				// without a flag.
				for (DataColumnCalculationDependency dependency : columnDependencies.getDependencies()) {
					SystemObject dependencyObject = dependency.getDependency();
					if (dependencyObject instanceof DataColumn) {
						columns.add((DataColumn)dependencyObject);
					} else if (dependencyObject instanceof PersistedZombieCrossReference) {
						detectedRemovedColumn |= getDataColumn((PersistedZombieCrossReference)dependencyObject, columns);
					}
				}
				for (DataColumn column : columns) {
					MIRBridgeLib.addSourceFeature(featureMap, getFeature(column));
				}
			}
		}
		return detectedRemovedColumn;
	}

	/**
	 * Resolves a persisted cross reference into a live column and adds it to columns. It returns
	 * true when the reference points to a removed column or cannot be resolved at all.
	 */
	private boolean getDataColumn(
			PersistedZombieCrossReference<DataColumn> dependencyObject, List<DataColumn> columns) {
		boolean detectedRemovedColumn = false;
		KeyedZombieHolder zombieHolder = dependencyObject.getZombieHolder();
		DataColumn value = dependencyObject.getValue();
		if (value != null) {
			columns.add(value);
		} else if (zombieHolder != null) {
			// The zombie is cast to RemovedDataColumn. A holder whose zombie is null does not set
			// the flag, whereas a reference with no holder at all does.
			RemovedDataColumn asColumn = (RemovedDataColumn)zombieHolder.getZombie();
			if (asColumn != null) {
				BLIB.DBG_DEBUG.log(logger, "Detected dependency on removed column: " + asColumn.getName());
				detectedRemovedColumn = true;
			}
		} else {
			detectedRemovedColumn = true;
		}
		return detectedRemovedColumn;
	}

}
