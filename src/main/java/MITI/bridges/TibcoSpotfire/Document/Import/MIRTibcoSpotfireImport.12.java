package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.DataTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.BaseDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemand;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ImmutableDataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataAccessPlan;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataColumnSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableNamedParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.LibraryItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionClassifier;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

	/**
	 * Imports a Spotfire document into a MIR store model. Tables become DataSets in tablesPackage,
	 * custom queries become DataSets in queriesPackage, and data connections become store
	 * connections on the model. Data types, connections, functions and on-demand data are cached
	 * in the maps below, so each source object is imported once.
	 */
	public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {
        private MIRLogger logger;
        private MIRStoreModel model;

        private MIRDesignPackage tablesPackage;
        private MIRDesignPackage queriesPackage;

        private Map<String,MIRType> datatypesByName = new HashMap<String,MIRType>();
        /**
         * Keyed by ColumnProducerContext in a TreeMap. The key type must therefore be comparable,
         * and two contexts that compare equal share one entry, with the later put winning.
         */
        private Map<ColumnProducerContext,DataFunction> functionsByContext = new TreeMap<ColumnProducerContext,DataFunction>();
        private Map<ColumnProducerContext,DataOnDemand> dataOnDemandByContext = new TreeMap<ColumnProducerContext,DataOnDemand>();
        /**
         * Memo of connections already imported. importDataConnection returns the cached
         * MIRStoreConnection for a DataConnection that compares equal, so repeated references
         * never add a second store connection.
         */
        private Map<DataConnection,MIRStoreConnection> connections = new TreeMap<DataConnection,MIRStoreConnection>();
        /**
         * Custom-query DataSets are collected here together with their schema and store
         * connection. Adding to this list is the only handling they get in this method.
         */
        private List<CustomQueryUtil> customQueries = new ArrayList<CustomQueryUtil>();

        private SpotfireExpressionEvaluator expressionEvaluator;

        /**
         * Builds a MIRJoin in tablesPackage for one relation. Its classifier map has every
         * resolved related table as a source, and one condition carries the relation expression.
         * The condition's feature map has the left and right columns as sources.
         */
        private void importDataRelation (DataRelation relation) {
            String expression = relation.getExpression();

            NameMapper leftMapper = relation.getLeftMapper();
            NameMapper rightMapper = relation.getRightMapper();
            String leftTableName = relation.getLeftTableName();
            String rightTableName = relation.getRightTableName();

            //
            // Create the MIR Join.

            MIRJoin mir_join = new MIRJoin();
            // The relation expression serves both as the join name and as the condition's
            // operation, so two relations with the same expression rely on
            // addNamespaceElementUniqueName to keep their join names apart.
            mir_join.setName(expression);
            mir_join.setNativeId(relation.getDocumentNodeId());
            mir_join.setNativeType("DataRelation");
            tablesPackage.addNamespaceElementUniqueName(mir_join);
            MIRClassifierMap join_classifier_map =
                MIRBridgeLib.getDestinationOfClassifierMap(mir_join, true);

            //
            // Connect the MIR Join to the MIR DataSets for the related tables,
            // marking the left and right side by the table names.

            for (DataTableReference table_ref : relation.getTableMapper().getItems()) {
                DataTable table = table_ref.getDataTable();
                MIRDataSet mir_data_set = getTable(table);
                // Tables that getTable cannot resolve are skipped. They get neither a join role
                // nor a classifier-map source.
                if (mir_data_set != null) {
                    MIRJoinRole join_role = getJoinRole(mir_join, mir_data_set);
                    // subtlety to consider: table.getName() may not be unique
                    if (table.getName().equals(leftTableName)) {
                        join_role.setLeft(true);
                    } else if (table.getName().equals(rightTableName)) {
                        join_role.setLeft(false);
                    }

                    MIRBridgeLib.addSourceClassifier(join_classifier_map, mir_data_set);
                }
            }

            List<MIRFeature> get_left_features = getFeatures(leftMapper);
            List<MIRFeature> get_right_features = getFeatures(rightMapper);

            // Only a warning is logged. The join and condition are still created, with whatever
            // columns were found on the other side.
            if(get_left_features.isEmpty() || get_right_features.isEmpty()) {
                // log a warning here as there's a missing column for a table in relationship
                MBI_TISF.WRN_RELATION_MISSING_COLUMN.log(new Object[] {expression});
            }

            //
            // Create the MIR condition (there shall be only one)

            MIRCondition mir_condition = new MIRCondition();
            // The condition name is empty because the join holds a single condition, and the
            // expression is kept on its feature map.
            mir_condition.setName("");
            mir_join.addFeature (mir_condition);
            MIRFeatureMap join_feature_map =
                MIRBridgeLib.getDestinationOfFeatureMap(mir_condition, true);
            join_feature_map.setOperation(expression);

            //
            // Connect the MIR Condition to the MIR Columns in the MIR Join.

            connectJoinFeatures(mir_join, join_feature_map, get_left_features, true);
            connectJoinFeatures(mir_join, join_feature_map, get_right_features, false);
        }

        /** Connect a given list of columns to the join.
         *
         * Each column becomes a source of the join's feature map, and the join
         * role of the column's classifier is marked as left or right.
         */
        private void connectJoinFeatures(MIRJoin mir_join, MIRFeatureMap join_feature_map,
            List<MIRFeature> features, boolean is_left)
        {
            for (MIRFeature feature : features) {
                MIRBridgeLib.addSourceFeature(join_feature_map, feature);

                MIRClassifier column_classifier = feature.getClassifier();
                MIRJoinRole join_role = getJoinRole(mir_join, column_classifier);
                join_role.setLeft(is_left);
            }
        }

        /**
         * Returns the join role whose classifier is this exact object, compared by identity. If
         * none exists, it creates and adds one. Each classifier therefore has at most one role per
         * join, even when it is reached from both the table list and the column lists.
         */
        private MIRJoinRole getJoinRole(MIRJoin mir_join, MIRClassifier classifier) {
            MIRJoinRole my_join_role = null;
            for (MIRJoinRole join_role : (SortedSet<MIRJoinRole>) (SortedSet) mir_join.getJoinRoles()) {
                if (join_role.getClassifier() == classifier) {
                    my_join_role = join_role;
                    break;
                }
            }

            if (my_join_role == null) {
                my_join_role = new MIRJoinRole();
                my_join_role.addClassifier(classifier);
                mir_join.addJoinRole(my_join_role);
            }

            return my_join_role;
        }

        /**
         * The function name becomes the procedure name. The script is kept as its semantics. A
         * missing type identifier yields an empty native type, not a failure.
         */
        private void importExpressionFunction(DataFunctionExpressionFunction function, MIRDesignPackage stored_procedures)
        {
            TypeIdentifier type_identifier = function.getTypeIdentifier();
            String display_name;
            MBI_TISF.STS_IMPORTING_FUNCTION.log(this.logger, new Object[] {function.getName()});
            MIRStoredProcedure mir_stored_procedure = new MIRStoredProcedure();
            mir_stored_procedure.setName(function.getName());
            mir_stored_procedure.setDescription (function.getDescription());
            display_name = (type_identifier != null) ?
                type_identifier.getDisplayName() : "";
            mir_stored_procedure.setNativeType(display_name);
            mir_stored_procedure.setSemantics (function.getScript());
            stored_procedures.addNamespaceElementUniqueName (mir_stored_procedure);

        }

        /**
         * Imports a data function as a stored procedure. Its context is recorded in
         * functionsByContext first, so a function with a context is registered even when no
         * definition is found. Without an implementation, the procedure keeps only name, physical
         * name and native id.
         */
        private void importDataFunction (DataFunction function, MIRDesignPackage stored_procedures)
            throws MIRException
        {
            String name = function.getName ();
            MBI_TISF.STS_IMPORTING_FUNCTION.log(logger, new Object[] {name});
            MIRStoredProcedure mir_stored_procedure = new MIRStoredProcedure();
            mir_stored_procedure.setName (name);
            mir_stored_procedure.setPhysicalName (name);
            String guid = function.getDocumentNodeId();
            mir_stored_procedure.setNativeId(guid);

            DataFunctionImpl function_impl = function.getFunctionImpl();
            if (function_impl != null) {
                ColumnProducerContext context = function_impl.getContext();
                if (context != null) {
                    functionsByContext.put(context, function);
                }
                DataFunctionDefinition definition =
                    getFunctionDefinition(function_impl);

                if (definition != null) {

                    String display_name = definition.getDisplayName();
                    // A display name replaces the name only when it is non-empty and different.
                    // The physical name always stays the function name.
                    if (display_name != null && !display_name.isEmpty()
                        && ! display_name.equals(name))
                    {
                        mir_stored_procedure.setName(display_name);
                    }
                    mir_stored_procedure.setDescription (definition.getDescription());
                    mir_stored_procedure.setSemantics(definition.getScript());
                    // Positions are 1-based and continue from the inputs into the outputs. With
                    // two inputs and one output, the inputs get 1 and 2 and the output gets 3.
                    short position = 1;
                    // kind 1: input argument
                    for (DataFunctionDefinition.Argument argument: definition.getInputArguments()) {
                        importDataFunctionArgument (argument, mir_stored_procedure,
                            (byte) 1, position++);
                    }
                    // kind 2: output result
                    for (DataFunctionDefinition.Argument result: definition.getOutputResults()) {
                        importDataFunctionArgument (result, mir_stored_procedure,
                            (byte) 2, position++);
                    }
                    mir_stored_procedure.setNativeType(definition.getServiceType());
                }
            }
            stored_procedures.addNamespaceElementUniqueName (mir_stored_procedure);
        }

        /**
         * Creates one argument of the given kind and position. Only the first allowed type is used
         * for the data type, and "Undefined" is used when the list is empty. Data types are cached
         * by name in datatypesByName, so each name is imported once.
         */
        private void importDataFunctionArgument (DataFunctionDefinition.Argument argument,
                MIRStoredProcedure mir_stored_procedure, byte kind, short position) {
            String name = argument.getName();
            String display_name = argument.getDisplayName();
            String descripton = argument.getDescription();
            String argument_type = argument.getArgumentType();
            List<String> allowed_types = argument.getAllowedTypes();
            String data_type_name = (allowed_types.size() >= 1) ? allowed_types.get(0) : "Undefined";
            MIRType data_type = datatypesByName.get(data_type_name);
            if (data_type == null) {
                data_type = importDataType(data_type_name);
                datatypesByName.put(data_type_name, data_type);
            }
            MIRArgument mir_argument = new MIRArgument();
            // The display name is preferred for the logical name. The physical name is always the
            // argument's own name.
            if (display_name != null && ! display_name.isEmpty()) {
                mir_argument.setName (display_name);
            } else {
                mir_argument.setName (name);
            }
            mir_argument.setPhysicalName (name);
            mir_argument.setDescription (descripton);
            mir_argument.setKind(kind);
            mir_argument.setPosition (position);
            mir_argument.addType(data_type);
            // Matrix, Vector and Scalar map to the stereotypes Table, Column and Value. Any other
            // argument type leaves the stereotype unset. A null argument type throws here.
            if (argument_type.equals("Matrix")) {
                mir_argument.setStereotype("Table");
            } else if (argument_type.equals("Vector")) {
                mir_argument.setStereotype("Column");
            } else if (argument_type.equals("Scalar")) {
                mir_argument.setStereotype("Value");
            }
            mir_stored_procedure.addArgumentUniqueName (mir_argument);
        }


        /**
         * Returns the cached store connection when one exists. Otherwise it creates one and
         * registers it both on the model and in the cache.
         */
        private MIRStoreConnection importDataConnection (DataConnection data_connection) {
            MIRStoreConnection mir_store_connection = this.connections.get(data_connection);
            if (mir_store_connection == null) {
                mir_store_connection = new MIRStoreConnection();
                String name = data_connection.getName();
                String connection = "";
                String native_type = "";
                byte store_type = 0;
                String id = data_connection.getId();

                // The connection's own library item takes precedence. The data source's library
                // item is used only when the connection has none.
                LibraryItem library_item = data_connection.getLibraryItem();
                String connection_library_link_id_string = "";
                AdapterType adapter_type = null;
                MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataSource data_source =
                    data_connection.getDataConnectionLink().getDataSource();
                if (data_source != null) {
                    if (library_item == null) {
                        library_item = data_source.getLibraryItem();
                    }
                    native_type = data_source.getAdapterType();
                    adapter_type = AdapterType.getAdapterType(native_type);
                    connection = data_source.getConnectionString();
                }

                if (library_item != null) {
                    connection_library_link_id_string = library_item.getId();
                }
                // An unknown or missing adapter type is reported, and the connection falls back to
                // system type ODBC with store type 0. The native type is still recorded as given,
                // or left empty when there is no data source.
                if (adapter_type != null) {
                    MIRDataTypeLib.setDataStore(mir_store_connection, adapter_type);
                    store_type = adapter_type.getStoreType();
                } else {
                    AdapterType.complainUnknownType(native_type);
                    mir_store_connection.setSystemType("ODBC");
                }

                mir_store_connection.setName(name);
                mir_store_connection.setNativeId(id);
                mir_store_connection.setNativeType(native_type);
                // The library item id is stored as the stereotype. It is empty when neither the
                // connection nor the data source has a library item.
                mir_store_connection.setStereotype(connection_library_link_id_string);
                mir_store_connection.setStoreType(store_type);
                mir_store_connection.setConnection(connection);

                this.model.addStoreConnectionUniqueName(mir_store_connection);
                this.connections.put(data_connection, mir_store_connection);
            }
            return mir_store_connection;
        }

        /**
         * Parses the schema's XML. It returns null for a null schema or for a root element other
         * than DataTableSchema, so callers must check for null.
         */
        private DataTableSchema parseImmutableDataTableSchema (ImmutableDataTableSchema schema)
            throws MIRException
        {
            DataTableSchema data_table_schema = null;
            if (schema != null) {
                String xml = schema.getXml();
                MIRDOM dom = new MIRDOM(this.logger);
                MIRDOMElement root = dom.parseString(xml);
                String tag = root.getTagName();
                if (tag.equals("DataTableSchema")) {
                    data_table_schema = new DataTableSchema(root);
                }
            }

            return data_table_schema;
        }

        /**
         * Imports one table schema. A custom query becomes a DataSet in queriesPackage. A stored
         * procedure becomes its result DataSet. Anything else becomes a connection table or SAP BW
         * cube. Each column is then created on that classifier and, when a target DataSet is
         * given, mapped into it.
         */
        private void importDataTableSchema (DataTableSchema schema,
            MIRStoreConnection mir_store_connection, MIRDataSet mir_dataset_for_procedure_result)
        {
            MIRClassifier mir_classifier = null;
            // This map is local to one call, so the lookups in the branches below always miss at
            // first. Reuse across calls depends on createStoredProcedure and createConnectionTable
            // finding existing elements in their package.
            Map<String, MIRClassifier> fully_qualified_schemas = new HashMap<String, MIRClassifier>();
            String fully_qualified_name = schema.getName();
            String display_name = schema.getDisplayName();

            BLIB.DBG_DEBUG.log(this.logger, new Object[] {"uses DataTableSchema: " + fully_qualified_name});

            Map<String, String> attributes = schema.getAttributes();
            String schema_name = attributes.get("Group");
            String custom_query = attributes.get("IsCustomQuery");
            String sql = attributes.get("CustomQuery");
            String is_stored_procedure = attributes.get("IsStoredProcedure");
            // Only an explicit "false" for case-insensitive collation sets this flag. A missing
            // attribute leaves it false.
            boolean lowercase = "false".equalsIgnoreCase(attributes.get("CaseInsensitiveCollation"));

            sql = DOMUtil.replaceSpecialCharacters(sql);

            //
            // Import the DataSchema as a DataSet.

            if (custom_query != null && !custom_query.equalsIgnoreCase("false")) {

                mir_classifier = new MIRDataSet();
                mir_classifier.setName(display_name);
                mir_classifier.setPhysicalName(fully_qualified_name);
                mir_classifier.setNativeType("Custom Query");
                this.queriesPackage.addNamespaceElementUniqueName(mir_classifier);

                CustomQueryUtil custom_query_util = new CustomQueryUtil();
                custom_query_util.mirObject = mir_classifier;
                custom_query_util.obj = schema;
                custom_query_util.storeConnection = mir_store_connection;
                this.customQueries.add(custom_query_util);

                //
                // The query text is kept as the Operation of the DataSet's
                // classifier map.

                MIRClassifierMap classifier_map =
                    MIRBridgeLib.getDestinationOfClassifierMap(mir_classifier, true);
                // The query text, after special-character replacement, is stored as the operation
                // of the DataSet's classifier map.
                classifier_map.setOperation(sql);
                fully_qualified_schemas.put(fully_qualified_name, mir_classifier);

            } else if (is_stored_procedure != null &&
                is_stored_procedure.equalsIgnoreCase("true"))
            {
                mir_classifier = fully_qualified_schemas.get(fully_qualified_name);

                if(mir_classifier == null)
                {
                	mir_classifier = createStoredProcedure(mir_store_connection, fully_qualified_name,
	                    display_name, schema_name, schema.getNamedParameters());

                	fully_qualified_schemas.put(fully_qualified_name, mir_classifier);
                }
            } else {
            	mir_classifier = fully_qualified_schemas.get(fully_qualified_name);

                if(mir_classifier == null)
                {
                	mir_classifier = createConnectionTable(mir_store_connection, fully_qualified_name, display_name, schema_name, schema);

                	fully_qualified_schemas.put(fully_qualified_name, mir_classifier);
                }
            }

            //
            // Import the Columns in the DataTableSchema.

            for (DataColumnSchema data_column_schema : schema.getColumns()) {
                Map<String,String> column_attributes = data_column_schema.getAttributes();

                // A non-empty origin dimension means the column comes from another table.
                String dimension_schema_name = column_attributes.get("VirtualJoinView.OriginDimension");
                String origin_column_name = column_attributes.get("VirtualJoinView.OriginColumn");

                // In this branch the column is created only on the origin table and the target
                // DataSet, never on this schema's own classifier.
                if (dimension_schema_name != null && !dimension_schema_name.isEmpty()) {

                    // the column originates from another table (its origin dimension)
                    MIRClassifier new_classifier = null;
                    MIRNamespaceElement namespace_element = fully_qualified_schemas.get(dimension_schema_name);
                    if (namespace_element != null && namespace_element instanceof MIRClassifier) {
                        new_classifier = (MIRClassifier) namespace_element;
                    }

                    if (new_classifier == null) {
                        // The dimension name is split on "#". When it has exactly two parts, the
                        // first part overrides schema_name for the origin table. Because
                        // schema_name is not reset, this override also applies to later columns of
                        // the same loop.
                        String[] dimension_parts = dimension_schema_name.split("#");
                        if (dimension_parts.length == 2) {
                            schema_name = dimension_parts[0];
                        }
                        new_classifier = createConnectionTable(
                            mir_store_connection,
                            // this input column comes from a different table
                            dimension_schema_name, "", schema_name, null);
                        fully_qualified_schemas.put (dimension_schema_name, new_classifier);
                    }

                    // Feature map direction: source_column ====> target_column
                    //
                    MIRFeature target_column = importDataConnectionTableColumn(
                        mir_dataset_for_procedure_result,
                        data_column_schema, "");
                    // The origin column name overrides the column name. A null origin column name
                    // would throw in importDataConnectionTableColumn.
                    MIRFeature source_column = importDataConnectionTableColumn(
                        // classifier of the origin table
                        new_classifier, 
                        // named after the origin column
                        data_column_schema, origin_column_name);

                    MIRFeatureMap feature_map =
                        MIRBridgeLib.getDestinationOfFeatureMap(target_column, true);
                    MIRBridgeLib.addSourceFeature(feature_map, source_column);

                } else {
                    if (mir_dataset_for_procedure_result == null) {
                        //
                        // No DataSet to map to: only the source column is created.
                        //
                        importDataConnectionTableColumn(
                            mir_classifier,
                            data_column_schema, "");
                    } else {
                        //
                        // The DataSet column is mapped from the matching column
                        // of the source classifier.
                        //
                        MIRFeature target_column = importDataConnectionTableColumn(
                            mir_dataset_for_procedure_result,
                            // target of a feature map
                            data_column_schema, "");
                        MIRFeature matching_column = importDataConnectionTableColumn(
                            mir_classifier,
                            data_column_schema, "");

                        if (lowercase) {
                            // The underlying database collation is case insensitive.
                            matching_column.setLineageOption(4096);
                        }

                        MIRFeatureMap feature_map =
                            MIRBridgeLib.getDestinationOfFeatureMap(target_column, true);
                        MIRBridgeLib.addSourceFeature(feature_map, matching_column);
                    }
                }
            }
        }

        /**
         * Finds or creates the stored procedure under its schema package. It returns the
         * procedure's result DataSet. For example, a fully qualified name "S#P" with schema "S"
         * gives procedure "P" in schema "S". Without a matching prefix, the whole name is used in
         * the unnamed schema.
         */
        private MIRClassifier createStoredProcedure(MIRStoreConnection mir_store_connection,
            String fully_qualified_name, String display_name, String schema_name,
            List<DataTableNamedParameter> namedParameters)
        {
            MIRClassifier mir_classifier;
            String procedure_name = "";
            MIRConnectionDataPackage connection_data_package;
            if (schema_name != null && !schema_name.isEmpty() &&
                fully_qualified_name.startsWith(schema_name + "#"))
            {
                connection_data_package = createSchema(mir_store_connection, schema_name);
                procedure_name =
                    fully_qualified_name.substring(schema_name.length() + 1);
            } else {
                connection_data_package = createSchema(mir_store_connection, "");
                procedure_name = fully_qualified_name;
            }

            MIRNamespaceElement namespace_element =
                connection_data_package.getNamespaceElement(procedure_name);

            // If a stored procedure already exists, its result DataSet is returned, and its
            // arguments are not re-added.
            if (namespace_element != null && namespace_element instanceof MIRStoredProcedure) {
                mir_classifier = ((MIRStoredProcedure) namespace_element).getResultDataSet();
            } else {
                MIRStoredProcedure mir_stored_procedure = new MIRStoredProcedure ();
                mir_stored_procedure.setName(display_name);
                mir_stored_procedure.setPhysicalName(procedure_name);
                mir_stored_procedure.setNativeType("Stored Procedure");
                // The result of the Stored Procedure is represented as a DataSet.
                mir_classifier = new MIRDataSet();
                mir_classifier.setName(display_name);
                mir_classifier.setPhysicalName(procedure_name);
                mir_classifier.setNativeType("Result DataSet");
                mir_stored_procedure.addResultDataSet ((MIRDataSet) mir_classifier);
                connection_data_package.addNamespaceElementUniqueName (mir_stored_procedure);
                
                for (DataTableNamedParameter arg : namedParameters) {
                	MIRArgument argument = new MIRArgument();
                	argument.setName(arg.getName());
                	// kind 1: input argument
                	argument.setKind((byte) 1);
                	argument.addType(importDataType(arg.getValueType()));
    				mir_stored_procedure.addArgument(argument);
    				// The position is set after adding, so it equals the argument count.
    				// Parameters are numbered 1, 2, … in list order.
    				argument.setPosition((short)(mir_stored_procedure.getArgumentCount()));
				}
            }
            return mir_classifier;
        }

        /**
         * Finds or creates the table for a fully qualified name, splitting off the schema prefix
         * the same way as createStoredProcedure. An empty display name falls back to the table
         * name.
         */
        private MIRClassifier createConnectionTable(MIRStoreConnection mir_store_connection,
            String fully_qualified_name, String display_name, String schema_name,
            DataTableSchema schema)
        {
            MIRClassifier mir_classifier;
            String procedure_name = "";
            String schemaName = "";
            if (schema_name != null && !schema_name.isEmpty() &&
                    fully_qualified_name.startsWith(schema_name + "#"))
            {
                schemaName = schema_name;
                procedure_name =
                	fully_qualified_name.substring(schema_name.length() + 1);
            } else {
                schemaName = "";
                procedure_name = fully_qualified_name;
            }
            
            String displayName = display_name.isEmpty() ? procedure_name : display_name;
            
            // SAP BW connections hold connection classifiers (cubes) in place of tables
            if (mir_store_connection.getNativeType().equals("Spotfire.SapBwAdapter"))
            {
            	String nativeType = "CUBE";
            	if (schema != null) {
            		// With a schema, the cube's native type comes from the CUBE_TYPE attribute,
            		// and is null if that attribute is missing. Without a schema, it defaults to
            		// CUBE.
            		nativeType = (String) schema.getAttributes().get("CUBE_TYPE");
            	}
            	
            	// Cubes are looked up by display name, not physical name, and they ignore the
            	// schema part.
            	MIRConnectionClassifier cube =  mir_store_connection.getConnectionClassifier(displayName);
            	if (cube == null)
            	{
            		cube = new MIRConnectionClassifier();
					cube.setName(displayName);
					cube.setPhysicalName(procedure_name);
	            	cube.setNativeType(nativeType);
	            	mir_store_connection.addConnectionClassifier(cube);
            	}
            	
            	return cube;
            } 
            
            MIRConnectionDataPackage connection_data_package = this.createSchema(mir_store_connection, schemaName);
            
            MIRNamespaceElement namespace_element = connection_data_package
                .getNamespaceElement(procedure_name);

            // An element of the same name that is not a MIRClass is not reused. A new class is
            // added instead, and addNamespaceElementUniqueName settles the naming.
            if (namespace_element != null && namespace_element instanceof MIRClass) {
                mir_classifier = (MIRClass) namespace_element;
            } else {
                MIRClass mir_class = new MIRClass ();
				mir_class.setName(displayName);
                mir_class.setPhysicalName(procedure_name);
                mir_classifier = mir_class;
                connection_data_package.addNamespaceElementUniqueName(mir_class);
            }
            return mir_classifier;
        }

        /**
         * An empty overridden name keeps the column's own name. The data type is imported once per
         * type name and then cached.
         */
        private MIRFeature importDataConnectionTableColumn (MIRClassifier mir_classifier,
            DataColumnSchema data_column_schema, String overridden_name)
        {
            String name = data_column_schema.getName();
            if (! overridden_name.isEmpty()) {
                name = overridden_name;
            }
            String data_type_name = data_column_schema.getValueType();
            MIRType data_type = datatypesByName.get(data_type_name);
            if (data_type == null) {
                data_type = importDataType (data_type_name);
                datatypesByName.put (data_type_name, data_type);
            }

            return createColumn (mir_classifier, name, data_type);
        }

        /** Records the DataOnDemand under the context of its implementation.
         *
         * @param data_on_demand
         **/
        private void importDataOnDemand (DataOnDemand data_on_demand) {
            BaseDataOnDemandImpl data_on_demand_implementation = data_on_demand.getImplementation();
            if (data_on_demand_implementation != null) {
                ColumnProducerContext context = data_on_demand_implementation.getContext();
                if (context != null) {
                    this.dataOnDemandByContext.put (context, data_on_demand);
                }
            }
        }

        /**
         * Pushes every column's lineage to its targets and then deletes the DataSet.
         * Simplification must finish before the deletion, or the maps through this DataSet are
         * lost.
         */
        private void simplifyDataSet (MIRDataSet mir_dataset) {
            for (MIRFeature intermediate_column : (SortedSet<MIRFeature>) (SortedSet) mir_dataset.getFeatures()) {
                simplifyFeature (intermediate_column);
            }
            mir_dataset.delete();
        }

        /** Pass an intermediate column's expression and sources on to its target columns.
         * 
         * @param intermediate_column
         */
        private void simplifyFeature (MIRFeature intermediate_column) {

            //
            // Provide the intermediate column's expression and source columns
            // to each of the target columns.

            MIRFeatureMap intermediate_column_feature_map =
                MIRBridgeLib.getDestinationOfFeatureMap(intermediate_column, false);

            // A column with no feature map of its own is skipped. Its target maps keep their
            // current sources and expression.
            if (intermediate_column_feature_map != null) {
                String intermediate_column_expression = intermediate_column_feature_map.getOperation();

                for (MIRFeatureMap target_column_map : (SortedSet<MIRFeatureMap>) (SortedSet) intermediate_column.getSourceOfFeatureMaps()) {
                    String target_column_expression = target_column_map.getOperation();
                    // A newline is inserted only when both expressions are non-empty and the
                    // intermediate expression does not already end with one. For example, "a" and
                    // "b" become "a\nb".
                    if (! intermediate_column_expression.isEmpty() &&
                        ! target_column_expression.isEmpty() &&
                        ! intermediate_column_expression.endsWith("\n"))
                    {
                        target_column_expression += "\n";
                    }
                    target_column_expression += intermediate_column_expression;
                    target_column_map.setOperation (target_column_expression);

                    for (MIRFeature source_column : (SortedSet<MIRFeature>) (SortedSet) intermediate_column_feature_map.getSourceFeatures()) {
                        MIRBridgeLib.addSourceFeature (target_column_map, source_column);
                    }
                }
            }
        }

        /**
         * Test mode decodes the options, opens the file and configures the expression evaluator
         * without importing anything. Any failure surfaces as an exception, not as a false result.
         */
        public boolean test(BridgeOptions options) throws MIRException {
            decodeOptions(options);
            getFile();
			expressionEvaluator = new SpotfireExpressionEvaluator();
			expressionEvaluator.configure();
            return true;
        }
	}
