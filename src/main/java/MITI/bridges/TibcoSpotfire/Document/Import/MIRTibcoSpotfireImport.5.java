package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependencyCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Dendrogram;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMapComponents.DendrogramPruning;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculatedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculationColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ColumnsOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputCollectionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputExpressionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputCollectionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.PropertyOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ReplaceDataOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.TableOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.HierarchyColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkElement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.ExternalProducerReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PropertyReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.BaseDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorImportDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFilterParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReferenceExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReferenceProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReferenceRange;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandNamedParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandOutputMapping;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameterPropertyValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameterValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.InformationLinkDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculatedColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DerivedColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.HierarchyColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.VirtualJoinView;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculationSettings;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.util.log.MIRLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Tibco Spotfire import bridge
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {

    private MIRLogger logger;
    
    // this list will map the document properties in spotfire with their corresponding
    // import object (model it) using their name
    private Map<String, DataProperty> documentPropertiesByName = new HashMap<String, DataProperty>();

    // this map will keep track of the linked results
    // to improve the connections of the columns
    private Map<DataColumnProducer, DataColumn> columnProducers = new HashMap<DataColumnProducer, DataColumn>();

    /**
     * Getname of a dataFunctionImpl
     *
     * @param dataFunction data function
     * @return name of spotfire function DataFunction.Name + " (" + DataFunctionDefinition.DisplayName + ")"
     */
    private String getFunctionName(DataFunctionImpl dataFunction) {

        // initialise
        String functionName = "";
        // Both parts start empty so a missing function or definition yields a partial name instead
        // of a null.
        String displayName = "";

        // getting function name
        DataFunction spotfireFunction = dataFunction.getFunction();
        if (spotfireFunction != null) {
            functionName = spotfireFunction.getName();
        }

        // getting display name
        DataFunctionDefinition spotfireFunctionDefinition = dataFunction.getFunctionDefinition();
        if (spotfireFunctionDefinition != null) {
            displayName = spotfireFunctionDefinition.getDisplayName();
        }

        // generating result
        if (displayName != null && !displayName.isEmpty() && !displayName.equals(functionName)) {
            functionName += " (" + displayName + ")";
        }

        // May be an empty string when neither the function nor its definition is present.
        return functionName;
    }
    
     /**
      * Parses each function definition at most once per import. Definitions are compared by equals
      * in a list, so a definition reached from several data functions is parsed only on first
      * access. A null definition is returned as is and never recorded.
      */
     private DataFunctionDefinition getFunctionDefinition(DataFunctionImpl impl) throws MIRException {
        DataFunctionDefinition ret = impl.getFunctionDefinition();
        // The definition is recorded before parseData runs, so if parsing throws, later calls
        // return it unparsed instead of retrying.
        if (ret != null && !parsedFunctionDefinitions.contains(ret)) {
            parsedFunctionDefinitions.add(ret);
            ret.parseData(logger);
        }
        return ret;
    }
     
    /**
     * Holds every definition already passed to parseData. Lookup is a linear scan, so cost grows
     * with the number of distinct definitions.
     */
    private List<DataFunctionDefinition> parsedFunctionDefinitions = new ArrayList<DataFunctionDefinition>();

    // keep track of the functions
    private List<DataFunction> importedFunctions = new ArrayList<DataFunction>();

    /**
     * Create Tibco Foe object with the internal column
      *
     * @param column : internal object
     */
    private void importTableCalculatedColumn(DataColumn column) {
        
       // The feature is fetched before the producer is inspected, so every column receives a
       // feature map even when its producer type is not handled below.
       MIRFeature feature = getFeature(column);
       
        DataColumnImpl dataColumnImpl = column.getSource();
        DataColumnProducer producer = null;
        // Stays empty for producer kinds that carry no expression, so setOperation always receives
        // a non-null value.
        String operation = "";

        // Each column implementation exposes its producer through a different getter, so the
        // producer is resolved per type before the shared lineage step below.
        if (dataColumnImpl instanceof CalculatedColumnImpl) {
            producer = ((CalculatedColumnImpl) dataColumnImpl).getColumnProducer();
            if (producer instanceof CalculatedColumnProducer) {
                // The operation in the DataColumn is taken from the ExpressionTexts Expression
                operation = ((CalculatedColumnProducer) producer).getExpressionTexts().getExpression();
            }
        } else if (dataColumnImpl instanceof CalculationColumnImpl) {
            producer = ((CalculationColumnImpl) dataColumnImpl).getProducer();
            if (producer instanceof ExternalColumnProducer) {
                DocumentNode documentNode = ((ExternalColumnProducer) producer).getNeedsRefreshComputer();
                if (documentNode != null) {
                    // DendrogramPruning leaves the operation empty here. Its lineage is still
                    // built in the second pass below.
                    if (documentNode instanceof DendrogramPruning) {
                        // Not sure what we should do with DendrogramPruning here
                        // Could potentially use documentNode.getDisplayName() as a expression
                    } else if (documentNode instanceof DataFunctionImpl) {
                        // The operation in the DataColumn is taken from the DataFunction.Name + DataFunctionDefinition.DisplayName
                        operation = getFunctionName(((DataFunctionImpl) documentNode));
                    }
                }
            } else if (producer instanceof CalculationColumnProducer) {
                // Some more information can be found in CalculationExecution
                // To be added: mapping between feature and the object/column where the calculation was executed on
            
            }
        } else if (dataColumnImpl instanceof HierarchyColumnImpl) {
            producer = ((HierarchyColumnImpl) dataColumnImpl).getColumnProducer();
            if (producer instanceof HierarchyColumnProducer) {
                // The operation in the DataColumn is taken from the ExpressionTexts Expression
                operation = ((HierarchyColumnProducer) producer).getExpressionTexts().getExpression();
            }
        }
        
        // create a feature map for the feature
        MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
        
        // set the operation
        featureMap.setOperation(operation);      
        
        // For more product specific columns we can collect more properties
        // First we need to know what kind of column we are dealing with
		if (producer instanceof DerivedColumnProducer) {
            // If the column is derived from other columns, we can use that in the mapper
            List<MIRFeature> sourceFeatures = getFeatures(((DerivedColumnProducer) producer).getMapper());
            for (MIRFeature sourceFeature : sourceFeatures) {
                // add a link indicating the column derives from this other column
                MIRBridgeLib.addSourceFeature(featureMap, sourceFeature);
            }
        } else if (producer instanceof ExternalColumnProducer) {
            // Or did the column come from an external producer like a model
			DocumentNode parent = ((ExternalColumnProducer) producer).getNeedsRefreshComputer();
            // A producer without a refresh computer gets no source features, only the operation.
            if (parent != null) {
				if (parent instanceof DendrogramPruning) {
                    Dendrogram dendrogram = ((DendrogramPruning) parent).getDendrogram();
                    if (dendrogram != null) {
                        DataTable dataTable = dendrogram.getDataTableReference();
                        if (dataTable != null) {
                            DataColumnCollection columnCollection = dataTable.getColumns();
                            if (columnCollection != null) {
                                // Every column of the dendrogram's table becomes a source,
                                // including columns unrelated to the pruning result.
                                for (DataColumn column1 : columnCollection.getItems()) {
                                    MIRBridgeLib.addSourceFeature(featureMap, getFeature(column1));
                                    // TODO: Need to check that calculated (derived) features aren't connected to input
                                    // features that has nothing to do with how the result was computed (especially
                                    // relevant for operations like SUM/AVERAGE, etc)
                                }
                            }
                        }
                    }
                } else if (parent instanceof DataFunctionImpl) {
					// Data-function results are linked to every expression input of the function,
					// as described at connectDestinationFeatureToAllFunctionInputs.
					connectDestinationFeatureToAllFunctionInputs(((DataFunctionImpl)parent).getInputs(), feature);
                } else {
                    BLIB.DBG_DEBUG.log("TODO: support CalculatedColumnProducer: " + parent.getClass().getSimpleName());
                }
            }	
        } else if (producer instanceof CalculationColumnProducer) {
			Calculation calculation = ((CalculationColumnProducer)producer).getCalculationExecution();
            if (calculation != null) {
                if (calculation instanceof NetworkCalculation) {
                    // For network calculations only the id column is linked as a source.
                    NetworkCalculationSettings settings =((NetworkCalculation)calculation).getCalculationSettings();
                    if (settings != null) {
                        DataColumn col = settings.getIdColumn();
                        if (col != null ) {
                            MIRBridgeLib.addSourceFeature(featureMap, getFeature(col));
                            // TODO: Need to check that calculated (derived) features aren't connected to input
                            // features that has nothing to do with how the result was computed (especially
                            // relevant for operations like SUM/AVERAGE, etc)
                        }
                    }
                } else if (calculation instanceof KMeansCalculation) {
			        KMeansCalculationSettings settings = ((KMeansCalculation)calculation).getCalculationSettings();
                    if (settings != null) {
                        // K-means sources come only from the dependency collection keyed
                        // "InputColumns". A missing collection leaves the feature without sources.
                        DataColumnCalculationDependencyCollection dependencies = settings.getColumnDependencies("InputColumns");
                        if (dependencies != null) {
                            importDataRelationshipsCalculationColumn(dependencies, feature);
                        }
                    }
                } else {
                    BLIB.DBG_DEBUG.log("TODO: support CalculationColumnProducer: " + calculation.getClass().getSimpleName());
                }
            }
        }
    }

    /**
     * Import an input reference of an on-demand data function
     *
     * @param inputReference : reference to import
     * @param box : data set receiving the parameter columns
     * @param view : view holding the prompt definitions, may be null
     * @param definition : function definition
     */
    private void importDataOnDemandInputReference(DataOnDemandFunctionInputReference inputReference, MIRDataSet box,
            VirtualJoinView view, DataFunctionDefinition definition) {
        
        // Dispatches on the reference kind. A null reference matches no branch and is silently
        // ignored, while unknown non-null kinds are only logged.
        if (inputReference instanceof DataOnDemandFunctionInputReferenceExpression) {
            DataOnDemandFunctionInputReferenceExpression expressionReference = (DataOnDemandFunctionInputReferenceExpression) inputReference;
            DataOnDemandParameter parameter = expressionReference.getParameter();
            // Control features are resolved before the parameter kind is checked, so the
            // expression is evaluated even for named parameters that end up unused.
            List<MIRFeature> controlFeatures = getFeatures(expressionReference.getExpression());
            if (parameter instanceof DataOnDemandFilterParameter) {
                // the filtered column is controlled by the expression columns
                addControlFeatures(createColumn(box, ((DataOnDemandFilterParameter) parameter).getSignature()),
                        controlFeatures);
            } else if (parameter instanceof DataOnDemandNamedParameter) {
                String parameterName = ((DataOnDemandNamedParameter) parameter).getParameterName();
                // Named parameters backed by a prompt are skipped. Without a view, no prompt
                // lookup happens.
                if ((view != null ? view.getPromptDefinition(parameterName) : null) != null) {
                    // prompt parameters are not imported
                }
            }
        } else if (inputReference instanceof DataOnDemandFunctionInputReferenceRange) {
            DataOnDemandFunctionInputReferenceRange rangeReference = (DataOnDemandFunctionInputReferenceRange) inputReference;
            DataOnDemandParameter parameter = rangeReference.getParameter();
            MIRFeature rangeFeature = null;
            if (parameter instanceof DataOnDemandFilterParameter) {
                // For a range, the filtered column is created only for filter parameters.
                // Otherwise rangeFeature stays null and addControlFeatures ignores both bounds.
                rangeFeature = createColumn(box, ((DataOnDemandFilterParameter) parameter).getSignature().getName(), null);
            }
            DataOnDemandFunctionInputReference lowerBound = rangeReference.getLowerBound();
            DataOnDemandFunctionInputReference upperBound = rangeReference.getUpperBound();
            // Each bound is linked only when it is an expression. Constant bounds contribute no
            // control features.
            if (lowerBound instanceof DataOnDemandFunctionInputReferenceExpression) {
                addControlFeatures(rangeFeature,
                        getFeatures(((DataOnDemandFunctionInputReferenceExpression) lowerBound).getExpression()));
            }
            if (upperBound instanceof DataOnDemandFunctionInputReferenceExpression) {
                addControlFeatures(rangeFeature,
                        getFeatures(((DataOnDemandFunctionInputReferenceExpression) upperBound).getExpression()));
            }
        } else if (inputReference instanceof DataOnDemandFunctionInputReferenceProperty) {
            DataOnDemandFunctionInputReferenceProperty propertyReference = (DataOnDemandFunctionInputReferenceProperty) inputReference;
            DataOnDemandParameter parameter = propertyReference.getParameter();
            if (parameter instanceof DataOnDemandNamedParameter) {
                String parameterName = ((DataOnDemandNamedParameter) parameter).getParameterName();
                if ((view != null ? view.getPromptDefinition(parameterName) : null) != null) {
                    // prompt parameters are not imported
                }
            }
            DataOnDemandParameterValue parameterValue = propertyReference.getValue();
            if (parameterValue instanceof DataOnDemandParameterPropertyValue) {
                String propertyClass = ((DataOnDemandParameterPropertyValue) parameterValue).getPropertyClass();
                String propertyName = ((DataOnDemandParameterPropertyValue) parameterValue).getPropertyName();
                // The property class is compared with equals on the received value, so a null
                // property class would throw here.
                if (propertyClass.equals("Document")
                        && (DataProperty) documentPropertiesByName.get(propertyName) != null) {
                    // document properties are not connected
                }
            }
        } else if (inputReference != null) {
            BLIB.DBG_DEBUG.log(inputReference.getClass().getSimpleName() + " is not supported yet");
        }
    }

    /**
     * Add the given features as control features of the destination feature
     *
     * @param destinationFeature : controlled feature, ignored when null
     * @param controlFeatures : controlling features
     */
    private void addControlFeatures(MIRFeature destinationFeature, List<MIRFeature> controlFeatures) {
        // A null destination is tolerated so callers can pass the result of an optional column
        // creation directly.
        if (destinationFeature != null) {
            MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(destinationFeature, true);
            for (MIRFeature controlFeature : controlFeatures) {
                MIRBridgeLib.addControlFeature(featureMap, controlFeature);
            }
        }
    }
    
    /**
     * Import all the results from a single function execution
     * 
     * @param function
     * @param impl
     * @param name
     * @param output
     * @param box
     */
    private void importDataFunctionOutputImpl(DataFunction function, DataFunctionImpl impl, String name, DataFunctionOutputImpl output, MIRDataSet box) throws MIRException {
        
        // All outputs of one execution share the same input collection, so each output is linked
        // to the same sources.
        DataFunctionInputCollectionImpl input = impl.getInputs();
        
        if (output instanceof ReplaceDataOutputImpl) {
            // Replace-data and table outputs both resolve to a producer whose data set holds the
            // result columns.
            ExternalProducerReference extDataTableRef = (ExternalProducerReference) ((ReplaceDataOutputImpl) output).getReference();
            if (extDataTableRef != null) {
                importDataFunctionOutputTable(function, input, extDataTableRef.getReference());
            }
        } else if (output instanceof PropertyOutputImpl) {
            PropertyReference propertyReference = (PropertyReference) ((PropertyOutputImpl) output).getReference();
            if (propertyReference != null) {
                connectDestinationFeatureToAllFunctionInputs(input, getProperty(propertyReference));
            }
        } else if (output instanceof TableOutputImpl) {
            ExternalProducerReference extDataTableReference = (ExternalProducerReference) ((TableOutputImpl) output).getReference();
            if (extDataTableReference != null) {
                importDataFunctionOutputTable(function, input, extDataTableReference.getReference());
            }
        } else if (output instanceof ColumnsOutputImpl) {
            MapperReference mapperReference = ((ColumnsOutputImpl) output).getReference();
            if (mapperReference != null) {
                if (mapperReference instanceof ExternalProducerReference) {
                    ExternalColumnProducer externalColumnProducer = ((ExternalProducerReference) mapperReference).getReference();
                    if (externalColumnProducer != null) {
                        // The output column is found through columnProducers. This only works if
                        // the producing column was registered before the function outputs are
                        // imported; otherwise the output is skipped without a message.
                        DataColumn dataColumn = columnProducers.get(externalColumnProducer);
                        if (dataColumn != null) {
                            MIRFeature feature = getFeature(dataColumn);
                            if (feature != null) {
                                connectDestinationFeatureToAllFunctionInputs(input, feature);
                            }
                        }
                    }
                } else {
                    BLIB.DBG_DEBUG.log(logger, "TODO: support MapperReference: " + mapperReference.getClass().getSimpleName());
                }
            }
        } else {
            BLIB.DBG_DEBUG.log("TODO: support DataFunctionOutputImpl: " + output.getClass().getSimpleName());
        }
    }
    
    /**
     * Import the outputs from a DataFunctionImpl
     * 
     * @param importedDataFunction
     * @param dataFunctionImpl
     * @param box
     */
    private void importDataFunctionProducer(DataFunction importedDataFunction, DataFunctionImpl dataFunctionImpl, MIRDataSet box) throws MIRException {
        
        // The function is recorded even when dataFunctionImpl is null and no outputs are imported.
        importedFunctions.add(importedDataFunction);
        
        if (dataFunctionImpl != null) {
            DataFunctionOutputCollectionImpl dataFunctionOutput = dataFunctionImpl.getOutputs();
            if (dataFunctionOutput != null) {
                for (Map.Entry entry : dataFunctionOutput.getOutputs().entrySet()) {
                    importDataFunctionOutputImpl(importedDataFunction, dataFunctionImpl, 
                            (String) entry.getKey(), (DataFunctionOutputImpl) entry.getValue(), box);
                }
            }
        }
    }

    /**
     * Connect all input columns with the virtual column produced
     * 
     * @param impl
     * @param inputCollection
     * @param outputImpl
     */
    private void importDataFunctionOutputTable(DataFunction impl, DataFunctionInputCollectionImpl inputCollection, ExternalColumnProducer outputImpl) throws MIRException {
        
        if (outputImpl != null) {
            MIRDataSet virtualBox = getDataProducerDataSet(outputImpl);
            if (virtualBox != null) {
                // The function name becomes the operation of the whole result data set. The
                // per-column maps below receive sources only, not an operation.
                MIRBridgeLib.getDestinationOfClassifierMap(virtualBox, true).setOperation(impl.getName());
                // The double cast narrows the raw feature collection to MIRFeature. An element of
                // another type would fail inside the loop.
                SortedSet<MIRFeature> features = (SortedSet<MIRFeature>) (SortedSet) virtualBox.getFeatures();
                for (MIRFeature feature : features) {
                    connectDestinationFeatureToAllFunctionInputs(inputCollection, feature);
                }
            }
        }
    }

    /**
     * Connects the output column o to all inputs i(j) of function F:
     *
     * o = F(i0, i1, i2)
     */
    private void connectDestinationFeatureToAllFunctionInputs(DataFunctionInputCollectionImpl inputs, MIRFeature destinationFeature) {
        
        // The feature map is created before the null check, so a destination gets an empty map
        // even when the function has no inputs.
        MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(destinationFeature, true);
        
        if (inputs != null) {
            for (Map.Entry entry : inputs.getInputs().entrySet()) {
                DataFunctionInputImpl value = (DataFunctionInputImpl) entry.getValue();
                // Only expression inputs yield sources. Other input kinds are logged and
                // contribute nothing.
                if (value instanceof DataFunctionInputExpressionImpl) {
                    List<MIRFeature> features = getFeatures(((DataFunctionInputExpressionImpl) value).getExpression());
                    for (MIRFeature feature : features) {
                        MIRBridgeLib.addSourceFeature(featureMap, feature);
                    }
                } else {
                    BLIB.DBG_DEBUG.log("TODO: support DataFunctionInputImpl: " + value.getClass().getSimpleName());
                }
            }
        }
    }

    /**
     * @param innerOnDemand
     * @param box
     * @throws MIRException
     */
    private void importDataOnDemandProducerImpl(BaseDataOnDemandImpl innerOnDemand, MIRDataSet box) throws MIRException {
        
        // The definition is parsed here before its connection and view ids are read. For connector
        // imports a null definition would throw on the next access.
        DataFunctionDefinition innerDataFunctionDefinition = getFunctionDefinition(innerOnDemand);
        
        if (innerOnDemand instanceof ConnectorImportDataOnDemandImpl) {
            // spotfireConnectorImport
            
            String managedDataConnectionId = innerDataFunctionDefinition.getManagedDataConnectionId();
            String virtualJoinViewId = innerDataFunctionDefinition.getVirtualJoinViewId();
            
            // get connection
            DataConnection dataConnection = getDataConnection(managedDataConnectionId);
            VirtualJoinView virtualJoinView = getView(virtualJoinViewId, dataConnection);

            // The view is imported only when both the connection and the view resolve. Otherwise
            // the data set keeps no link to a source table.
            if (dataConnection != null && virtualJoinView != null) {
                // get view and its table
                MIRDataSet virtualJoinViewBox = importView(virtualJoinView, dataConnection,
                        dataConnection.getTable(virtualJoinView.getBaseTableName()));
                // map view columns to the data set
                connectColumns(box, virtualJoinViewBox, null);
                // The parameters are attached to the view's data set, not to the target box, so
                // filter columns land next to the view columns.
                importDataOnDemandInputParameters(innerOnDemand, virtualJoinViewBox, virtualJoinView);
            }

            // inputs
            DataFunctionInputCollectionImpl inputCollection = innerOnDemand.getInputs();
            // Connector inputs and output mappings are walked but not imported. Each value is
            // fetched from the map by key.
            if (inputCollection != null) {
                for (String next : inputCollection.getInputs().keySet()) {
                    DataFunctionInputImpl dataFunctionInput = (DataFunctionInputImpl) inputCollection.getInputs().get(next);
                    if (dataFunctionInput instanceof DataFunctionInputExpressionImpl
                            && ((DataFunctionInputExpressionImpl) dataFunctionInput).getExpression() != null) {
                        // expressions are not imported
                    }
                }
            }

            // get outputs mappings
            DataFunctionOutputCollectionImpl outputCollection = innerOnDemand.getOutputs();
            if (outputCollection != null) {
                for (String next : outputCollection.getOutputs().keySet()) {
                    DataFunctionOutputImpl dataFunctionOutput = (DataFunctionOutputImpl) outputCollection.getOutputs().get(next);
                    if (dataFunctionOutput instanceof DataOnDemandOutputMapping) {
                        // output mappings are not imported
                    }
                }
            }
        } else if (innerOnDemand instanceof InformationLinkDataOnDemandImpl) {
            // information link
            InformationLinkDataOnDemandImpl informationLinkDataOnDemand = (InformationLinkDataOnDemandImpl) innerOnDemand;
            InformationLinkElement informationLink = informationLinkDataOnDemand.getInformationLink();
            if (informationLink != null) {
                importInformationLink(informationLink, box);
            }
            // get parameters
            importDataOnDemandInputParameters(innerOnDemand, box, null);
        }
    }
}
