package MITI.bridges.TibcoSpotfire.Document.Import;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLink;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ApplyBookmarkDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.GotoPageDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.GotoVisualDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.UserActionDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Annotation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.ColumnFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.Filter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ActionControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ColumnNamesValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ColumnValuesProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FilterControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FixedValuesProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.MiniatureVisualizationControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.NumericalRangeValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.PropertyControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingDiagnosticPlotOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingDiagnosticPlotParameters;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScript;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentExpressionValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentNodeValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.CalculatedValueMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotAction;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotActions;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PropertyReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRReportingLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportRectangle;
import MITI.util.log.MIRLogger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;

public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport
{
	private MIRLogger logger;
	private MIRDesignPackage tablesPackage;
	private MIRReport report;
	private Map<String, MIRFeature> columnsByNativeId = new TreeMap<>();
	private Map<String, MIRReportAttribute> reportAttributesByNativeId = new TreeMap<>();
	private Map<ManagedScriptDefinition, MIRReportAttribute> scripts = new TreeMap<>();
	private Map<Page, MIRReportPage> pages = new TreeMap<>();
	private Map<MIRReportItem, ActionCollection> actionsMap = new TreeMap<>();
	private Map<Visual, MIRReportItem> visualsMap = new TreeMap<>();

	private void importReportControlPropertyProvider(MIRFeature propertyFeature, ValueProvider valueProvider)
	{
		MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(propertyFeature, true);
	
		if (valueProvider instanceof ColumnValuesProvider)
		{
			ColumnValuesProvider columnValuesProvider = (ColumnValuesProvider) valueProvider;
			DataColumn dataColumn = columnValuesProvider.getDataColumnReference();
	
			if (dataColumn != null)
			{
				MIRBridgeLib.addSourceFeature(featureMap, getFeature(dataColumn));
			}
		}
		else if (valueProvider instanceof ColumnNamesValueProvider)
		{
			ColumnNamesValueProvider columnNamesValueProvider = (ColumnNamesValueProvider) valueProvider;
	
			if (columnNamesValueProvider.getColumnDataTableReference() != null)
			{
				// Column name providers are not mapped yet.
			}
		}
		else if (valueProvider instanceof NumericalRangeValueProvider) 
		{
			// Numerical ranges are not mapped.
		}
		else if (valueProvider instanceof FixedValuesProvider)
		{
			// Fixed values are not mapped.
		}
		else
		{
			BLIB.DBG_DEBUG.log("TODO support ValueProvider: "+valueProvider.getClass().getSimpleName());
		}
	}

	/**
	 * Builds one report rectangle per HTML text area control. FilterControl, PropertyControl,
	 * ActionControl and MiniatureVisualizationControl also get child fields, lineage or deferred
	 * action links.
	 */
	private MIRReportItem importReportControl(HtmlTextAreaControl control)
	{
		MIRReportItem answer = null;

		String controlName = control.getClass().getSimpleName();
		
		if (control instanceof PropertyControl)
		{
			// PropertyControls use their RenderType in place of the class name.
			PropertyControl propertyControl = (PropertyControl) control;
			// This name replaces the class name only for display. The native type set below still
			// uses the class name.
			controlName = propertyControl.getRenderType();
		}
		else if (control instanceof ActionControl)
		{
			ActionControl actionControl = (ActionControl) control;
			controlName = actionControl.getLabel();
		}
		else if (control instanceof MiniatureVisualizationControl)
		{
			MiniatureVisualizationControl miniatureVisualizationControl = (MiniatureVisualizationControl) control;
			Visual visual = miniatureVisualizationControl.getVisual();
			if (visual != null)
			{
				PreprocessorNode titleExpressionNode = visual.getTitleExpression();
				if (titleExpressionNode != null)
				{
					String titleExpression = titleExpressionNode.getPreProcessedExpression();
					controlName = titleExpression;
				}
			}
		}

		String controlIdentifier = control.getDocumentNodeId();
		String controlCategory = control.getClass().getSimpleName();
		MIRReportRectangle reportRectangle = new MIRReportRectangle();

		reportRectangle.setName(controlName);
		reportRectangle.setNativeId(controlIdentifier);
		reportRectangle.setNativeType(controlCategory);

		answer = reportRectangle;

		if (control instanceof FilterControl)
		{
			Filter filter = ((FilterControl) control).getFilter();

			if (filter != null)
			{
				FilterBase filterBase = filter.getFilterBase();

				if ((filterBase != null) && ((filterBase instanceof ColumnFilter)))
				{
					ColumnFilter columnFilter = (ColumnFilter) filterBase;
					DataColumn dataColumn = columnFilter.getDataColumn();
					
					// Only column filters produce a report field. Other filter bases leave the
					// rectangle with no data link.
					importReportField(dataColumn, null, reportRectangle);
				}
			}
		}
		else if (control instanceof PropertyControl)
		{
			PropertyControl propertyControl = (PropertyControl) control;
			MIRReportAttribute propertyReportAttribute = null;
			ManagedDataProperty managedDataProperty = propertyControl.getDataProperty();

			if (managedDataProperty != null)
			{
				propertyReportAttribute = getProperty(managedDataProperty);
				
				if (propertyReportAttribute != null)
				{
					MIRReportField reportField = new MIRReportField();
					reportField.setName("Property");
					reportField.addFeature(propertyReportAttribute);
					MIRReportingLib.addChildReportItem(reportRectangle, reportField);
				}
			}

			ValueProvider valueProvider = propertyControl.getValueProvider();

			// Provider lineage needs the property's attribute as its destination. Without a
			// resolved property, the provider is ignored.
			if ((valueProvider != null ) && ((propertyReportAttribute != null)))
			{
				importReportControlPropertyProvider(propertyReportAttribute, valueProvider);
			}
		}
		else if (control instanceof ActionControl)
		{
			ActionControl actionControl = (ActionControl) control;
			ManagedScript scriptApplication = actionControl.getScriptApplication();
			if (scriptApplication != null)
			{
				importReportManagedScript(scriptApplication, reportRectangle);
			}
			ActionLink actionLinkReference = actionControl.getActionLinkReference();
			if (actionLinkReference != null)
			{
				ActionCollection actions = actionLinkReference.getActions();
				// Action links are not resolved here but stored against the rectangle. They can
				// point at pages or visuals that may not have report items yet, so importActions
				// resolves them later through pages and visualsMap.
				actionsMap.put(reportRectangle, actions);
			}
		}
		else if (control instanceof MiniatureVisualizationControl)
		{
			MiniatureVisualizationControl miniatureVisualizationControl = (MiniatureVisualizationControl) control;
			Visual visual = miniatureVisualizationControl.getVisual();
			if (visual != null)
			{
				VisualContent visualContent = visual.getInternalContent();
				if (visualContent instanceof CalculatedValueMiniatureVisualization)
				{
					CalculatedValueMiniatureVisualization calculatedValueMiniatureVisualization = (CalculatedValueMiniatureVisualization) visualContent;
					// The byte arguments are passed as given to importReportPageVisualizationAxis.
					importReportPageVisualizationAxis(reportRectangle, calculatedValueMiniatureVisualization.getRowAxis(), "Row Axis", (byte) 2);
					importReportPageVisualizationAxis(reportRectangle, calculatedValueMiniatureVisualization.getValueAxis(), "Value Axis", (byte) 3);
				}
			}
		}

		return answer;
	}
	
	private void importReportManagedScript(ManagedScript managedScript, MIRReportItem reportItem)
	{
		// 1. Connect ReportItem to the Script
		ManagedScriptDefinition scriptReference = managedScript.getScriptReference();
		// The script field is added only when the definition was imported into scripts beforehand.
		// Otherwise the item gets no script link.
		if (scriptReference != null)
		{
			MIRReportAttribute scriptAttribute = scripts.get(scriptReference);
			if (scriptAttribute != null)
			{
				MIRReportField reportField = new MIRReportField();
				reportField.setName("Script");
				reportField.addFeature(scriptAttribute);
				MIRReportingLib.addChildReportItem(reportItem, reportField);
			}
		}
		// 2. Walk the script arguments (not connected yet)
		Map<String, ManagedScriptArgumentValue> scriptArguments = managedScript.getScriptArguments();
		String name;
		ManagedScriptArgumentValue managedScriptArgumentValue;
		Set<String> keySet = scriptArguments.keySet();
		// The loop only inspects arguments. Expression and table arguments create no lineage yet.
		for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();)
		{
			name = iterator.next();
			managedScriptArgumentValue = scriptArguments.get(name);
			if (managedScriptArgumentValue != null)
			{
				if (managedScriptArgumentValue instanceof ManagedScriptArgumentExpressionValue)
				{
					ManagedScriptArgumentExpressionValue managedScriptArgumentExpressionValue = (ManagedScriptArgumentExpressionValue) managedScriptArgumentValue;
					ManagedExpression expressionValue = managedScriptArgumentExpressionValue.getExpression();
					
					// TODO: Expression is not yet mapped to an MIRAttribute.
					// But if we have an Expression, we have a Document Property or a Column
					// We can map that to a feature and we can connect the reportField to that too.
				}
				else if (managedScriptArgumentValue instanceof ManagedScriptArgumentNodeValue)
				{
					ManagedScriptArgumentNodeValue managedScriptArgumentNodeValue = (ManagedScriptArgumentNodeValue) managedScriptArgumentValue;
					
					if (managedScriptArgumentNodeValue.getNodeReference() instanceof DataTable)
					{
						// Table arguments are not mapped yet.
					}
				}
			}
		}
	}
	
	private void importActions(ActionCollection actions, MIRReportItem reportItem)
	{
		List<DocumentOperation> items = actions.getItems();
		if (items != null)
		{
			for (DocumentOperation documentOperation : items)
			{
				if (documentOperation instanceof GotoPageDocumentOperation)
				{
					GotoPageDocumentOperation gotoPageDocumentOperation = (GotoPageDocumentOperation) documentOperation;
					Page page = gotoPageDocumentOperation.getPage();
					if (page != null)
					{
						// Looked up in pages, which maps Page objects to report pages. If this
						// page was not registered, mirPage is null and null is passed on to
						// addReferencedReportItem.
						MIRReportPage mirPage = pages.get(page);
						MIRReportingLib.addReferencedReportItem(reportItem, mirPage);
					}
				}
				else if (documentOperation instanceof GotoVisualDocumentOperation)
				{
					GotoVisualDocumentOperation gotoVisualDocumentOperation = (GotoVisualDocumentOperation) documentOperation;
					Visual visual = gotoVisualDocumentOperation.getVisual();
					if (visual != null)
					{
						MIRReportItem item = visualsMap.get(visual);
						if (item != null)
						{
							// The same visual can be the target of several operations in one
							// collection, so the reference is added only once.
							if (! reportItem.containsReferencedReportItem(item))
							{
								reportItem.addReferencedReportItem(item);
							}
						}
					}
				}
				else if (documentOperation instanceof ApplyBookmarkDocumentOperation)
				{
				}
				else if (documentOperation instanceof  MITI.bridges.TibcoSpotfire.Document.Import.Application.AnalyticItems.ApplyBookmarkDocumentOperation)
				{
				}
				else if (documentOperation instanceof UserActionDocumentOperation)
				{
					UserActionDocumentOperation userActionDocumentOperation = (UserActionDocumentOperation) documentOperation;
					
					String actionName = userActionDocumentOperation.getActionName();
					// actionName is dereferenced directly, so a null action name throws a
					// NullPointerException. The four known names are recognised but map to
					// nothing.
					if (actionName.equals("MarkedRowsUnmark"))
					{
						
					}
					else if (actionName.equals("ResetAllFilters"))
					{
						
					}
					else if (actionName.equals("ResetAllMarkings"))
					{
						
					}
					else if (actionName.equals("ResetAllVisibleFilters"))
					{
						
					}
				}
				else if (documentOperation instanceof PredictiveModelingDiagnosticPlotOperation)
				{
					PredictiveModelingDiagnosticPlotOperation predictiveModelingDiagnosticPlotOperation = (PredictiveModelingDiagnosticPlotOperation) documentOperation;
					PredictiveModelingDiagnosticPlotParameters plotParameters = predictiveModelingDiagnosticPlotOperation.getPlotParameters();
					Page page = predictiveModelingDiagnosticPlotOperation.getPage();
					if (page != null)
					{
						if (plotParameters != null)
						{
							
						}
					}
				}
				else
				{
					// Unknown operation types are logged, not treated as errors, so a new Spotfire
					// operation type does not stop the import.
					BLIB.DBG_DEBUG.log(logger, "Ignored DocumentOperation: "+documentOperation.getClass().getSimpleName());
				}
			}
		}
	}
	
	private void importActions(PlotActions actions, MIRReportItem reportItem)
	{
		if (actions != null)
		{
			PlotAction singleClickAction = actions.getSingleClickAction();
			if (singleClickAction != null)
			{
				ManagedScript scriptApplication = singleClickAction.getScriptApplication();
				if (scriptApplication != null)
				{
					importReportManagedScript(scriptApplication, reportItem);
				}
			}
		}
	}

	private MIRReportAttribute importReportExpression(String name, List<MIRFeature> sources)
	{
		// Expressions are shared by name in the "Expressions" data set. A second call with the
		// same name returns the existing attribute, and its sources are ignored. For example, two
		// visuals using "Sum([Sales])" share one attribute whose lineage comes from the first
		// call.
		MIRReportAttribute answer = null;
		MIRReportDataSet mirReportDataSet = getReportDataSet("Expressions");
		// The cast assumes the data set's feature collection is a SortedSet. Any other collection
		// type throws a ClassCastException.
		SortedSet features = (SortedSet) mirReportDataSet.getFeatures();

		for (Iterator iter = features.iterator(); iter.hasNext();)
		{
			MIRFeature feature = (MIRFeature) iter.next();
			if ((feature.getName().equals(name)) && (feature instanceof MIRReportAttribute))
			{
				answer = (MIRReportAttribute) feature;
				break;
			}
		}

		// The feature map is built only when the attribute is new, so lineage is never appended
		// twice for one name.
		if (answer == null)
		{
			answer = new MIRReportAttribute();
			answer.setName(name);
			mirReportDataSet.addFeature(answer);

			MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(answer, true);
			featureMap.setOperation(name);
			if (sources != null)
			{
				for (Iterator iter = sources.iterator(); iter.hasNext();)
				{
					MIRFeature source = (MIRFeature) iter.next();
					MIRBridgeLib.addSourceFeature(featureMap, source);
				}
			}
		}

		return answer;
	}

	/**
	 * Finds or creates a report filter named after the where-clause text. It holds a single
	 * condition whose feature map records the expression as its operation and the given features
	 * as sources. Reuse by name works as in importReportExpression.
	 */
	private MIRCondition importReportWhereClauseExpression(String name, List<MIRFeature> sources)
	{
		MIRCondition answer = null;

		MIRFilter filter = null;
		SortedSet classifiers = (SortedSet) report.getClassifiers();

		for (Iterator cIter = classifiers.iterator(); cIter.hasNext();)
		{
			MIRClassifier classifier = (MIRClassifier) cIter.next();
			
			if (classifier instanceof MIRFilter)
			{
				if (classifier.getName().equals(name))
				{
					filter = (MIRFilter) classifier;
					break;
				}
			}
		}

		if (filter == null)
		{
			filter = new MIRFilter();
			filter.setName(name);
			filter.setNativeType("WhereClauseExpression");
			report.addClassifier(filter);

			answer = new MIRCondition();
			answer.setName(name);
			answer.setNativeType("WhereClauseExpression");
			filter.addFeature(answer);

			MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(answer, true);
			featureMap.setOperation(name);
			if (sources != null)
			{
				for (Iterator iter = sources.iterator(); iter.hasNext();)
				{
					MIRFeature source = (MIRFeature) iter.next();
					MIRBridgeLib.addSourceFeature(featureMap, source);
				}
			}
		}
		else
		{
			// An existing filter returns its first feature cast to MIRCondition. This relies on
			// every filter made here holding exactly one condition, added just above. A filter
			// with no features would throw here.
			answer = (MIRCondition) filter.getFeatureIterator().next();
		}

		return answer;
	}

	private void importReportPageAnnotation(Annotation documentAnnotation, MIRReportItem importToReportItem)
	{
		// 1. Extract Note
		String documentAnnotationTextContent = documentAnnotation.getContent();
		MIRDate documentAnnotationLastModified = documentAnnotation.getLastModified();
		MIRNote mirNote = new MIRNote();

		mirNote.setModificationTime(documentAnnotationLastModified);
		mirNote.setValue(documentAnnotationTextContent);
		mirNote.setNativeId(documentAnnotation.getDocumentNodeId());
		
		importToReportItem.addNote(mirNote);
		// The position is read after addNote, so the first note gets 1 and later ones count up
		// from there. The cast to short assumes fewer than 32768 notes per item.
		mirNote.setPosition((short) importToReportItem.getNoteCount());
	}

	private List<MIRFeature> getFeatures(ManagedExpression managedExpression)
	{
		List<MIRFeature> answer = new ArrayList<MIRFeature>();
		
		if (managedExpression != null)
		{
			NameMapper nameMapper = managedExpression.getNameMapper();
			if (nameMapper != null)
			{
				answer = getFeatures(nameMapper);
			}
		}

		return answer;
	}
	
	private List<MIRFeature> getFeatures(NameMapper nameMapper)
	{
		List<MIRFeature> answer = new ArrayList<MIRFeature>();

		getColumns(nameMapper.getColumns(), answer);
		getProperties(nameMapper.getDocumentProperties(), answer);

		return answer;
	}

	private List<MIRFeature> getFeatures(QualifiedNameMapper qualifiedNameMapper)
	{
		List<MIRFeature> answer = new ArrayList<MIRFeature>();

		getColumns(qualifiedNameMapper.getColumns(), answer);
		getProperties(qualifiedNameMapper.getDocumentProperties(), answer);

		return answer;
	}

	/**
	 * Returns true when any reference resolved through getDataColumn. Columns with no imported
	 * feature are skipped silently and do not affect the result.
	 */
	private boolean getColumns(List<DataColumnReference> columns, List<MIRFeature> features)
	{
		boolean answer = false;
		
		if (columns != null)
		{
			List<DataColumn> dataColumns = new ArrayList<>();
			for (DataColumnReference dataColumnReference : columns)
			{
				// References are resolved into dataColumns first and mapped to features
				// afterwards. getDataColumn may add several columns for a single reference.
				answer |= getDataColumn(dataColumnReference.getReference(), dataColumns);
			}
			for (DataColumn dataColumn : dataColumns)
			{
				MIRFeature feature = getFeature(dataColumn);
				if (feature != null)
				{
					features.add(feature);
				}
			}
		}

		return answer;
	}

	private void getProperties(List<PropertyReference> pReferences, List<MIRFeature> features)
	{
		if (pReferences != null)
		{
			for (PropertyReference propertyReference : pReferences)
			{
				MIRReportAttribute reportAttribute = getProperty(propertyReference);
				if (reportAttribute != null)
				{
					features.add(reportAttribute);
				}
			}
		}
	}

	private MIRFeature getFeature(DataColumn dataColumn)
	{
		MIRFeature answer = null;

		String dataColumnIdentifier = dataColumn.getDocumentNodeId();
		
		answer = columnsByNativeId.get(dataColumnIdentifier);

		return answer;
	}
	
	private MIRReportAttribute getProperty(PropertyReference propertyReference)
	{
		return getProperty(propertyReference.getProperty());
	}
	
	private MIRReportAttribute getProperty(ManagedDataProperty managedDataProperty)
	{
		MIRReportAttribute answer = null;

		if (managedDataProperty != null)
		{
			// A non-null managed property is assumed to always wrap a data property. Lookup is by
			// node id, so properties not imported yield null.
			String propertyIdentifier = managedDataProperty.getDataProperty().getDocumentNodeId();
			answer = reportAttributesByNativeId.get(propertyIdentifier);
		}
		
		return answer;
	}
	
	private void importColumnRelation(ColumnRelationNode columnRelationNode)
	{
		// 1. Add join 
		DataTable leftTable = columnRelationNode.getLeftTable();
		DataTable rightTable = columnRelationNode.getRightTable();

		MIRDataSet leftDataSet = getTable(leftTable);
		MIRDataSet rightDataSet = getTable(rightTable);
		
		ManagedExpression leftExpression = columnRelationNode.getLeftExpression();
		// Both expressions are dereferenced without a null check, so a relation node must always
		// carry both sides.
		String leftExpressionString = leftExpression.getExpression();
		List leftNameMapperColumns = getFeatures(leftExpression);
		
		ManagedExpression rightExpression = columnRelationNode.getRightExpression();
		String rightExpressionString = rightExpression.getExpression();
		List rightNameMapperColumns = getFeatures(rightExpression);
		
		// The join is named after both sides of the relation. For example, "[A]" and "[B]" give
		// "[A]=[B]". The same string becomes the condition's operation.
		String joinName = leftExpressionString+"="+rightExpressionString;
		MIRJoin columnRelation = new MIRJoin();
		
		columnRelation.setName(joinName);
		columnRelation.setNativeId(columnRelationNode.getDocumentNodeId());
		columnRelation.setNativeType("ColumnRelation");
					
		// Adds the join with a unique name. Several relations with identical expressions can then
		// coexist in the package.
		tablesPackage.addNamespaceElementUniqueName(columnRelation);

		// The left table's role is marked left and the right table's role is not. Swapping these
		// calls would reverse the join direction.
		getJoinRole(columnRelation, leftDataSet).setLeft(true);
		getJoinRole(columnRelation, rightDataSet).setLeft(false);
		
	 	MIRCondition condition = new MIRCondition();
	 	
	 	// The condition is left unnamed. Its meaning lives in the feature map operation set just
	 	// below.
	 	condition.setName("");
	 	columnRelation.addFeature(condition);
	 	
	 	MIRFeatureMap conditionMap = MIRBridgeLib.getDestinationOfFeatureMap(condition, true);
	 	conditionMap.setOperation(joinName);
		
		// Left and right features are connected separately with their side flag, so each column
		// attaches to the role of its own table.
		connectJoinFeatures(columnRelation, conditionMap, leftNameMapperColumns, true);
		connectJoinFeatures(columnRelation, conditionMap, rightNameMapperColumns, false);
	}
	
}
