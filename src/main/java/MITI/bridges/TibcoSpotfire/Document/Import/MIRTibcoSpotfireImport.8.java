package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculatedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculationColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ConversionExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.StringToNumericConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.StringToTimeConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DerivedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DerivedOwningColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.HierarchyColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.SourceColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.TagsColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.AddCalculatedColumnTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ChangeDataTypeTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ChangeNameTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnAddition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnAggregation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnReplacement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ExpressionTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.PivotTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ReplaceColumnTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ReplaceValuesTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.UnpivotTransformation;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDelimitedFileDescriptor;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFlatFileDescriptor;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRStoreConnection;
import MITI.util.log.MIRLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 * Bridge that imports a Spotfire document model; it keeps per-import lookup state (columns by
 * native id, calculated columns, column producers, per-transformation calculated features), so one
 * instance serves one import run.
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport
{
	private MIRLogger logger;
	private Map<String, MIRFeature> columnsByNativeId = new TreeMap<String, MIRFeature>();
	private List<DataColumn> calculatedColumns = new LinkedList<DataColumn>();
	private Map<DataColumnProducer, DataColumn> columnProducers = new HashMap<DataColumnProducer, DataColumn>();
	private Map<DataTransformation, List<MIRFeature>> transformationCalculatedColumns = new HashMap<DataTransformation, List<MIRFeature>>();
	private SpotfireExpressionEvaluator expressionEvaluator;

	private MIRDataSet importDataTransformation(DataTransformation transformation, MIRDataSet parentDataSet)
	{
		MIRDataSet dataSet = getDataTransformationDataSet(transformation);

		// map to parent DataSet
		MIRBridgeLib.addSourceClassifier(MIRBridgeLib.getDestinationOfClassifierMap(dataSet, true), parentDataSet);

		List<MIRFeature> calculatedColumnNames = getCalculatedColumnNames(transformation);

		if (transformation instanceof ChangeNameTransformation)
		{
			ExpressionTransformation expressionTransformation = ((ChangeNameTransformation) transformation)
					.getExpressionTransformation();
			if (expressionTransformation != null)
			{
				for (ColumnReplacement replacement : expressionTransformation.getColumnReplacements())
				{
					String expression = replacement.getNameExpression();
					for (DataColumnSignature newFeatureSignature : replacement.getSelection().getSignatures())
					{
						String newFeatureName = newFeatureSignature.getName();
						MIRFeature sourceFeature = createColumn(parentDataSet, newFeatureSignature);

						// replace column ref placeholder, if present
						Object result = expression;
						// The name expression is evaluated only when it refers to the column
						// through the [%C] placeholder; otherwise the raw expression text itself
						// becomes the new column name.
						if (expression.contains("[%C]"))
						{
							String expressionStr = replaceExpressionMacro(expression, newFeatureName);
							result = expressionEvaluator.evaluateExpression(expressionStr);
						}

						// Only a non-empty string result produces a renamed column; a non-string
						// or empty result leaves the source column without a counterpart in this
						// data set.
						if (result instanceof String)
						{
							String expressionResult = (String) result;
							if (!expressionResult.isEmpty())
							{
								BLIB.DBG_DEBUG.log("Evaluated expression: " + expressionResult);

								MIRFeature feature = createColumn(dataSet, expressionResult, sourceFeature.getType());
								MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
								MIRBridgeLib.addSourceFeature(map, sourceFeature);
								map.setOperation(expressionResult);
								// Renamed columns are added to the per-transformation list kept in
								// transformationCalculatedColumns, so they stay registered after
								// this call returns.
								calculatedColumnNames.add(feature);
							}
						}
					}
				}
			}
		}
		else if (transformation instanceof ChangeDataTypeTransformation)
		{
			ExpressionTransformation expressionTransformation = ((ChangeDataTypeTransformation) transformation)
					.getExpressionTransformation();
			if (expressionTransformation != null)
			{
				for (ColumnReplacement replacement : expressionTransformation.getColumnReplacements())
				{
					String expression = replacement.getExpression();
					for (DataColumnSignature newFeatureSignature : replacement.getSelection().getSignatures())
					{
						String newFeatureName = newFeatureSignature.getName();
						MIRFeature sourceFeature = createColumn(parentDataSet, newFeatureSignature);

						MIRFeature feature = createColumn(dataSet, newFeatureName, null);
						MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
						MIRBridgeLib.addSourceFeature(map, sourceFeature);

						// replace column ref placeholder, if present
						map.setOperation(replaceExpressionMacro(expression, newFeatureName));
					}
				}
			}
		}
		else if (transformation instanceof UnpivotTransformation)
		{
			UnpivotTransformation unpivot = (UnpivotTransformation) transformation;
			// Unpivot produces one category column and one result column; every value column is a
			// source of both, while identity columns pass through one to one.
			MIRFeature feature_category = createColumn(dataSet, unpivot.getCategoryName(),
					importDatatype(unpivot.getCategoryType()));
			MIRFeatureMap map_category = MIRBridgeLib.getDestinationOfFeatureMap(feature_category, true);
			MIRFeature feature_result = createColumn(dataSet, unpivot.getResultName(),
					importDatatype(unpivot.getResultType()));
			MIRFeatureMap map_result = MIRBridgeLib.getDestinationOfFeatureMap(feature_result, true);
			calculatedColumnNames.add(feature_category);
			calculatedColumnNames.add(feature_result);

			for (DataColumnSignature column : unpivot.getIdentityColumns())
			{
				MIRFeature sourceFeature = createColumn(parentDataSet, column);

				MIRFeature feature = createColumn(dataSet, column);
				MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
				MIRBridgeLib.addSourceFeature(map, sourceFeature);
			}

			for (DataColumnSignature column : unpivot.getValueColumns())
			{
				MIRFeature sourceFeature = createColumn(parentDataSet, column);
				MIRBridgeLib.addSourceFeature(map_category, sourceFeature);
				MIRBridgeLib.addSourceFeature(map_result, sourceFeature);
			}
		}
		else if (transformation instanceof PivotTransformation)
		{
			PivotTransformation pivot = (PivotTransformation) transformation;

			MIRFeatureMap cdfMap = null;
			MIRFeature cdf = null;
			// A naming expression with no %C or %V placeholder yields one fixed result column, so
			// all value and category columns feed that single feature; otherwise the result names
			// vary and the existing non-identity features are used.
			if (!pivot.getResultNamingExpression().contains("%C") && !pivot.getResultNamingExpression().contains("%V"))
			{
				cdf = createColumn(dataSet, pivot.getResultNamingExpression(), null);
				cdfMap = MIRBridgeLib.getDestinationOfFeatureMap(cdf, true);
				calculatedColumnNames.add(cdf);
			}

			// Remembers the identity columns created here so the later loops can tell identity
			// features apart from pivot result features in the same data set.
			Map<MIRFeature, String> ics = new HashMap<MIRFeature, String>();
			for (DataColumnSignature column : pivot.getIdentityColumns())
			{
				MIRFeature sourceFeature = createColumn(parentDataSet, column);

				MIRFeature ic = createColumn(dataSet, column);
				ics.put(ic, column.getName());
				MIRFeatureMap icMap = MIRBridgeLib.getDestinationOfFeatureMap(ic, true);
				MIRBridgeLib.addSourceFeature(icMap, sourceFeature);
			}

			for (ColumnAggregation aggregation : pivot.getValueColumns())
			{
				MIRFeature sourceFeature = createColumn(parentDataSet, aggregation.getColumn());

				if (cdf != null)
				{
					MIRBridgeLib.addSourceFeature(cdfMap, sourceFeature);
				}
				else
				{
					// No fixed output name, so every target feature that is not an identity column
					// is treated as a pivot result and takes this aggregation as its source; a
					// feature that already exists in the data set before this loop also receives
					// the mapping.
					for (MIRFeature mf : (SortedSet<MIRFeature>) (SortedSet) dataSet.getFeatures())
					{
						if (!ics.containsKey(mf))
						{
							calculatedColumnNames.add(mf);
							MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(mf, true);
							String op = aggregation.getAggregation();
							// An aggregation without a column keeps its bare name as the
							// operation; for example "Count" with column "Sales" becomes
							// "Count(Sales)".
							if (aggregation.getColumn() != null)
								op += "(" + aggregation.getColumn().getName() + ")";
							map.setOperation(op);
							MIRBridgeLib.addSourceFeature(map, sourceFeature);
						}
					}
				}
			}

			for (DataColumnSignature column : pivot.getCategoryColumns())
			{
				MIRFeature sourceFeature = createColumn(parentDataSet, column);

				if (cdf != null)
				{
					// Category columns decide which result a value lands in, so they are recorded
					// as control features, not as sources.
					MIRBridgeLib.addControlFeature(MIRBridgeLib.getDestinationOfFeatureMap(cdf, true), sourceFeature);
				}
				else
					for (MIRFeature mf : (SortedSet<MIRFeature>) (SortedSet) dataSet.getFeatures())
					{
						if (!ics.containsKey(mf))
							MIRBridgeLib.addControlFeature(MIRBridgeLib.getDestinationOfFeatureMap(mf, true),
									sourceFeature);
					}
			}
		}
		else if (transformation instanceof AddCalculatedColumnTransformation)
		{
			ExpressionTransformation expressionTransformation = ((AddCalculatedColumnTransformation) transformation)
					.getExpressionTransformation();
			if (expressionTransformation != null)
			{
				for (ColumnAddition replacement : expressionTransformation.getColumnAdditions())
				{
					String newFeatureName = replacement.getNameExpression();
					String newFeatureExpression = replacement.getExpression();

					MIRFeature feature = createColumn(dataSet, newFeatureName, null);
					MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
					map.setOperation(newFeatureExpression);
					calculatedColumnNames.add(feature);
				}
			}

			// parse the calculated columns of the transformation
			SpotfireExpressionParser parser = new SpotfireExpressionParser(logger, this);
			parser.setContext(dataSet);

			// This covers every calculated feature recorded for this transformation, including
			// ones added on earlier calls for the same transformation object, not only the
			// additions made just above.
			for (MIRFeature calculatedColumn : calculatedColumnNames)
			{
				MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(calculatedColumn, true);
				try
				{
					parser.parse(map);
				}
				catch (MIRException e)
				{
					BLIB.DBG_DEBUG.log(logger, e, e.toString());
				}
			}
		}
		else if (transformation instanceof ReplaceColumnTransformation)
		{
			ExpressionTransformation expressionTransformation = ((ReplaceColumnTransformation) transformation)
					.getExpressionTransformation();
			if (expressionTransformation != null)
			{
				for (ColumnReplacement replacement : expressionTransformation.getColumnReplacements())
				{
					String newFeatureName = replacement.getNameExpression();
					String expression = replacement.getExpression();
					for (DataColumnSignature sourceFeatureSignature : replacement.getSelection().getSignatures())
					{
						String sourceFeatureName = sourceFeatureSignature.getName();
						MIRFeature sourceFeature = createColumn(parentDataSet, sourceFeatureSignature);

						// Every selected source column maps onto a feature with the same new name;
						// createColumn on an existing name decides whether these merge into one
						// feature.
						MIRFeature feature = createColumn(dataSet, newFeatureName, null);
						MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
						MIRBridgeLib.addSourceFeature(map, sourceFeature);

						// replace column ref placeholder, if present
						map.setOperation(replaceExpressionMacro(expression, sourceFeatureName));
					}
				}
			}
		}
		else if (transformation instanceof ReplaceValuesTransformation)
		{
			ReplaceValuesTransformation replaceValuesTransformation = (ReplaceValuesTransformation) transformation;
			DataColumnSignature column = replaceValuesTransformation.getColumn();

			String sourceFeatureName = column.getName();
			MIRFeature sourceFeature = createColumn(parentDataSet, column);
			MIRFeature feature = createColumn(dataSet, sourceFeatureName, null);
			MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
			MIRBridgeLib.addSourceFeature(map, sourceFeature);

			// Replacement expressions are appended to any operation the map already holds, one
			// expression per line with a trailing newline after each.
			String opString = map.getOperation();

			ExpressionTransformation expressionTransformation = replaceValuesTransformation
					.getExpressionTransformation();
			if (expressionTransformation != null)
			{
				for (ColumnReplacement replacement : expressionTransformation.getColumnReplacements())
				{
					String expression = replacement.getExpression();

					opString += expression;
					opString += "\n";
				}
			}
			map.setOperation(opString);
		}
		else
		{
			// Unknown transformation kinds still return the data set mapped to its parent, just
			// without feature-level lineage.
			BLIB.DBG_DEBUG.log("Transformation not supported: " + transformation.getClass().getSimpleName());
		}

		return dataSet;
	}

	/**
	 * Lazily creates one list per transformation and stores it, so repeated calls for the same
	 * transformation share and extend the same list.
	 */
	private List<MIRFeature> getCalculatedColumnNames(DataTransformation transformation)
	{
		List<MIRFeature> calculatedColumnNames = transformationCalculatedColumns.get(transformation);
		if (calculatedColumnNames == null)
		{
			calculatedColumnNames = new ArrayList<MIRFeature>();
			transformationCalculatedColumns.put(transformation, calculatedColumnNames);
		}
		return calculatedColumnNames;
	}

	private void importTableColumn(DataColumn column, MIRDataSet dataSet)
	{
		String name = column.getName();
		String nativeId = column.getDocumentNodeId();
		String physicalName = column.getExternalName();
		// A missing or empty external name falls back to the display name as the physical name.
		if (physicalName == null || physicalName.isEmpty())
			physicalName = name;
		String externalId = column.getExternalId();
		DataType datatype = column.getDatatype();
		DataColumnImpl impl = column.getSource();
		String nativeType = getNativeType(impl);

		boolean isCalculated = false;

		if (impl instanceof SourceColumnImpl)
		{
			SourceColumnImpl sourceColumn = (SourceColumnImpl) impl;

			List<ConversionExpression> convExpressions = sourceColumn.getConversionExpressions();

			if (convExpressions != null)
				for (ConversionExpression convExpr : convExpressions)
					if (convExpr instanceof StringToNumericConversion || convExpr instanceof StringToTimeConversion)
					{
					}
		}
		else if (impl instanceof DerivedColumnImpl)
		{
			isCalculated = true;

			if (impl instanceof CalculationColumnImpl)
			{
				CalculationColumnImpl calculationColumn = (CalculationColumnImpl) impl;

				DataColumnProducer producer = calculationColumn.getProducer();
				// The producer is remembered against its column, so the producing step can be
				// matched to this column after the table is imported.
				columnProducers.put(producer, column);
			}
			else if (impl instanceof DerivedOwningColumnImpl)
			{
				DerivedOwningColumnImpl derivedColumn = (DerivedOwningColumnImpl) impl;

				DataColumnProducer producer = derivedColumn.getColumnProducer();
				columnProducers.put(producer, column);
			}
		}

		MIRDataAttribute feature = new MIRDataAttribute();
		feature.setName(name);
		feature.setPhysicalName(physicalName);
		setExternalId(feature, externalId);
		feature.setNativeId(nativeId);
		feature.setNativeType(nativeType);
		// The position is set after adding, so it equals the new feature count; the first column
		// gets position 1.
		dataSet.addFeatureUniqueName(feature);
		feature.setPosition((short) dataSet.getFeatureCount());
		// Indexed by document node id so expressions can resolve column references; a repeated
		// node id overwrites the earlier entry.
		columnsByNativeId.put(nativeId, feature);
		if (isCalculated)
			calculatedColumns.add(column);

		importManagedDataProperties(impl.getDataPropertyContainer(), feature);

		setType(feature, importDatatype(datatype));
	}

	private String getNativeType(DataColumnImpl column)
	{
		// Plain source columns keep an empty native type unless they are marked Frozen;
		// isCalculated relies on these exact strings.
		String result = "";

		if (column instanceof SourceColumnImpl)
		{
			SourceColumnImpl sourceColumn = (SourceColumnImpl) column;

			String columnType = sourceColumn.getColumnType();
			if (columnType != null && columnType.equals("Frozen"))
				result = "Frozen";
		}
		else if (column instanceof TagsColumnImpl)
		{
			result = "Mask";
		}
		else if (column instanceof DerivedColumnImpl)
		{
			if (column instanceof CalculationColumnImpl)
			{
				result = "Calculated";
			}
			else if (column instanceof DerivedOwningColumnImpl)
			{
				if (column instanceof CalculatedColumnImpl)
				{
					result = "Calculated";
				}
				else if (column instanceof HierarchyColumnImpl)
				{
					result = "Hierarchy";
				}
			}
		}
		return result;
	}

	protected boolean isCalculated(MIRFeature feature)
	{
		String nativeType = feature.getNativeType();
		// Throws if the native type is null; features created by importTableColumn always have a
		// non-null value.
		boolean result = nativeType.equals("Calculated");

		result |= nativeType.equals("Hierarchy");
		result |= nativeType.equals("Mask");

		return result;
	}

	private String replaceExpressionMacro(String expression, String sourceFeatureName)
	{
		// Quoting the name keeps names with spaces or operators usable as a single reference.
		return expression.replace("[%C]", "'" + sourceFeatureName + "'");
	}

	protected MIRConnectionDataPackage createSchema(MIRStoreConnection connection, String schemaName)
	{
		MIRDataPackage schema = null;
		// Store type 2 is handled as a file store, whose empty schema name maps to a synthetic
		// root namespace; other store types reuse or create a connection package by name.
		if (connection.getStoreType() == 2)
		{
			if (schemaName.isEmpty())
				schema = MIRBridgeLib.createFakeRootNamespace(connection);
			else
				schema = createConnectionNamespace(connection, schemaName);
		}
		else
		{
			schema = connection.getConnectionPackage(schemaName);
			if (schema == null)
			{
				MIRConnectionPackage connectionPackage = new MIRConnectionPackage();
				connectionPackage.setName(schemaName);
				connection.addConnectionPackage(connectionPackage);
				schema = connectionPackage;
			}
		}
		return (MIRConnectionDataPackage) schema;
	}

	protected MIRClassifier createTable(MIRStoreConnection connection, MIRDataPackage schema, String tableName,
			MIRFlatFileDescriptor flatFileDescriptor)
	{
		MIRClassifier table = null;
		// An existing classifier with this name is reused, so repeated imports of one table do not
		// create duplicates.
		MIRNamespaceElement namespaceElement = schema.getNamespaceElement(tableName);
		if (namespaceElement != null && namespaceElement instanceof MIRClassifier)
		{
			table = (MIRClassifier) namespaceElement;
			return table;
		}
		// Create Classifier
		if (connection.getStoreType() == 2)
		{
			MIRFlatTextFile textFile = new MIRFlatTextFile();
			if (flatFileDescriptor == null)
			{
				flatFileDescriptor = new MIRDelimitedFileDescriptor();
			}
			textFile.addFlatFileDescriptor(flatFileDescriptor);
			table = textFile;
		}
		else if (connection.getStoreType() == 0)
		{
			MIRClass clss = new MIRClass();
			clss.setCppPersistent(true);
			clss.setCppClassType((byte) 0);
			table = clss;
		}
		else
		{
			BLIB.DBG_DEBUG.log(logger, "StoreConnection type not supported: " + connection.getStoreType());
			// Callers must handle null for unsupported store types.
			return null;
		}
		table.setName(tableName);
		schema.addNamespaceElementUniqueName(table);
		return table;
	}

	protected MIRFeature getFeatureByName(MIRClassifier table, String featureName, boolean usePhysicalNames)
	{
		MIRFeature column = null;
		// Physical names are tried first and logical names only as a fallback; the
		// usePhysicalNames flag selects case-sensitive matching, otherwise matching ignores case.
		for (MIRFeature potentialColumn : (SortedSet<MIRFeature>) (SortedSet) table.getFeatures())
		{
			String potentialFeatureName = MIRBridgeLib.getPhysicalName(potentialColumn);
			if (usePhysicalNames && potentialFeatureName.equals(featureName)
					|| (!usePhysicalNames && potentialFeatureName.equalsIgnoreCase(featureName)))
			{
				column = potentialColumn;
				break;
			}
		}
		if (column == null)
		{
			for (MIRFeature potentialFeature : (SortedSet<MIRFeature>) (SortedSet) table.getFeatures())
			{
				String potentialFeatureName = potentialFeature.getName();
				if (usePhysicalNames && potentialFeatureName.equals(featureName)
						|| (!usePhysicalNames && potentialFeatureName.equalsIgnoreCase(featureName)))
				{
					column = potentialFeature;
					break;
				}
			}
		}
		return column;
	}

	private MIRFeature getFeatureByExternalId(MIRClassifier table, String externalFeatureId)
	{
		MIRFeature column = null;
		// The first feature whose external id matches wins; features without an external id are
		// skipped.
		for (MIRFeature potentialFeature : (SortedSet<MIRFeature>) (SortedSet) table.getFeatures())
		{
			String potentialFeatureExternalId = getExternalId(potentialFeature);
			if (potentialFeatureExternalId != null && potentialFeatureExternalId.equals(externalFeatureId))
			{
				column = potentialFeature;
				break;
			}
		}
		return column;
	}

	private MIRFeature createColumn(MIRClassifier dataSet, DataColumnSignature dataColumnSignature)
	{
		MIRFeature feature = null;
		// A null signature yields null, which later feature-map calls must tolerate.
		if (dataColumnSignature != null)
		{
			feature = createColumn(dataSet, dataColumnSignature.getName(),
					importDatatype(dataColumnSignature.getDatatype()));
		}
		return feature;
	}

}
