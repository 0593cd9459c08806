/*
 * Builds a store model from one Spotfire analysis file: run checks the options, unpacks the
 * archive into a temporary folder, reads the metadata descriptor, data access plan, embedded
 * resources and scripts, then parses AnalysisDocument.xml into a Document and imports it. Import
 * order is fixed: scripts, then the data manager (embedded tables, functions, on-demand data,
 * properties, tables, producer lineage, custom queries, calculated columns, relations), then
 * filtering schemes, pages and deferred actions. Later steps reach earlier results only through
 * the maps kept as fields, so one instance serves one run. Afterwards empty packages are pruned,
 * queued data sets are folded away and the archive is cleaned up.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLink;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ApplyBookmarkDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.GotoPageDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.GotoVisualDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.UserActionDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Annotation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.AnnotationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependency;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependencyCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.DetailsOnDemandPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisual;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisualization;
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
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ActionControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ColumnNamesValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ColumnValuesProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FilterControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FixedValuesProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControlCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.MiniatureVisualizationControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.NumericalRangeValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.PropertyControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Layout.VisualPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PageManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PanelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.DiagnosticVisualizationsListArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelSummaryArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingDiagnosticPlotOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingDiagnosticPlotParameters;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScript;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentExpressionValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentNodeValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ScriptManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.VisualCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.VisualPanelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Axis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BarChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BoxPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CombinationChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CrossTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Dendrogram;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.DetailsOnDemandTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ExpressionColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceCurveFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceLineFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMapComponents.DendrogramPruning;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HtmlTextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapBackground;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChartLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChartLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyPolygonLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapComponents.LegacyMapLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.FeatureLayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.LayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartDataLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MarkerLayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.BulletGraphMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.CalculatedValueMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTableColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTableColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.IconMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.MiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlotColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlotColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PieChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PieMarker;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotAction;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotActions;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ReferenceLine;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ReferenceLines;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot3D;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumnsNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TableColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TablePlotBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables.TableBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Treemap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Trellis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TrellisVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Visualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationData;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationFilteringReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.WaterfallChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddColumnsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddRowsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.BinaryLargeObject;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculatedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculationColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ConversionExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.StringToNumericConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.StringToTimeConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataExecutionInfo;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelectionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFlow;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ColumnsOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputCollectionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputExpressionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputCollectionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.PropertyOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ReplaceDataOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.TableOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTableCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DerivedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DerivedOwningColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DataFormatterBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.HierarchyColumnImpl;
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
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.DataTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.ExternalProducerReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PropertyReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.BaseDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorImportDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemand;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandColumnProducer;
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
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.EmbeddedDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentCacheItems;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentProducerItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PersistentDataView;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculatedColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ConnectorImportColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataAccessColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTableDataSourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTransformationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DerivedColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.FilteredColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.FrozenColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.HierarchyColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ImmutableDataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.SourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ShapeFileDataSource;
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
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataAccessPlan;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataColumnSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableNamedParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.LibraryItem;
import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.VirtualJoinView;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.IZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.KeyedZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableDictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ObjectReference;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.DataSetting;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.DataSettingList;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.JSVisualizationModel;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.GenerateDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Network;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.NetworkGraphModel;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemBoolean;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDateTime;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDecimal;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDouble;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemInt32;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemInt64;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemSingle;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemTimeSpan;
import MITI.bridges.TibcoSpotfire.Server.Common.Column;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionsList;
import MITI.bridges.TibcoSpotfire.Server.Common.Item;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRReportingLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.bridgelib.MIRUdpLib;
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
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRAllClasses;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionClassifier;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRConnectionFeature;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDelimitedFileDescriptor;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRFlatFileDescriptor;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportBlock;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRType;
import MITI.util.Base64;
import MITI.util.MiscParams;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 *	Import process for Tibco Spotfire Documents.
 *
 * Imports a Spotfire document's data lineage into the MIR model, walking each table's column
 * producer chain back to its data sources and connections.
 *
 * Bridge that imports a Spotfire document into the store model, linking each document data set to
 * the tables, queries and files it is loaded from. Its lookups against the server library return
 * null while connectionsList is null.
 *
 * Bridge that imports a Spotfire document model; it keeps per-import lookup state (columns by
 * native id, calculated columns, column producers, per-transformation calculated features), so one
 * instance serves one import run.
 *
 * Imports a Spotfire analysis document into a report model. Document properties, pages, visuals
 * and panels become report data sets, pages and items. The maps below link document node ids and
 * objects to the items already created, so later steps can reuse them.
 *
	 * Imports a Spotfire document into a MIR store model. Tables become DataSets in tablesPackage,
	 * custom queries become DataSets in queriesPackage, and data connections become store
	 * connections on the model. Data types, connections, functions and on-demand data are cached
	 * in the maps below, so each source object is imported once.
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport
{
	/**
	 * Taken once in the constructor and passed to every DOM parser, expression parser and message
	 * log call, so all output of one run goes to the same logger.
	 */
	private MIRLogger		logger;
	/**
	 * Created fresh by run and returned from it; every package, store connection, type and
	 * metadata origin produced by the import is attached to this object.
	 */
	private MIRStoreModel	model;
	/**
	 * Created lazily by getLibraryConnection on the first library-based SBDF source, so all such
	 * sources share one "Library" connection and its folder namespaces.
	 */
	private	MIRStoreConnection libraryConnection;
	/**
	 * Receives one data set per embedded persistent table, named by the table id; these sets stand
	 * apart from the lineage built for document tables.
	 */
	private MIRDesignPackage pack;
	/**
	 * Holds one data set per document table and also the joins built from column relations and
	 * data relations.
	 */
	private MIRDesignPackage tablesPackage;
	/**
	 * Holds the single report object; the report's own classifiers carry the script, property and
	 * expression data sets and the where-clause filters.
	 */
	private MIRDesignPackage reportPackage;
	/**
	 * Created on first use; holds the data sets of data sources and of data transformations, so a
	 * document without either leaves no empty package behind.
	 */
	private MIRDesignPackage dataSourcesPackage;
	/**
	 * Created on first use by getViewsPackage; importView looks views up here by name so repeated
	 * references reuse one data set.
	 */
	private MIRDesignPackage viewsPackage;
	private MIRDesignPackage functionsPackage;
	private MIRDesignPackage queriesPackage;
	/**
	 * Created on first use; holds one data set per column producer, named by computeDisplayName
	 * and cached in dataProducers.
	 */
	private MIRDesignPackage dataProducersPackage;
	/**
	 * The one report for the document, named after the model; pages and report items are added to
	 * it while importing pages.
	 */
	private MIRReport report;
	
	/**
	 * Unpacked in run and removed in its finally block; importDataProperty also reads the preview
	 * image out of it while the import is still running.
	 */
	private DXPArchive archive;
	/**
	 * Set only while importing the "Preview.Thumb" document property; importPreviewImage does
	 * nothing while it is null or points at a missing file.
	 */
	private File previewFile;
	/**
	 * Required option value; getFile checks that it names an existing, readable regular file
	 * before anything is unpacked.
	 */
	private String bo_FilePath;
	/**
	 * When the option is empty, run replaces it with the input file name without a trailing
	 * ".dxp".
	 */
	private String bo_DocumentName;
	/**
	 * Cleared by the "-r" miscellaneous option; when false, the report page structure is deleted
	 * from the model after the import finishes.
	 */
	private boolean _misc_importPages = true;
	/**
	 * Set by the "-pi" miscellaneous option; only then is the preview image stored as a Base64
	 * property value on the model.
	 */
	private boolean _misc_importPreviewImage = false;
	
	/**
	 * Optional path to a JSON connections list; when it is null or empty no list is loaded and
	 * library lookups return null.
	 */
	private	String connectionsListPath;
	/**
	 * Stays null unless a connections list path was given; lookupLibraryItem checks for null
	 * before each lookup.
	 */
	private ConnectionsList connectionsList;
	/**
	 * Built in run for the Spotfire data store version and used by importDataType and
	 * importManagedDataProperty to translate type names.
	 */
	private MIRDataTypeConverter dataTypeConverter;
	
	/**
	 * Filled by parseEmbeddedResources in file order; both lookup methods scan it linearly and
	 * return the first match.
	 */
	private List<EmbeddedResource> embeddedResources = new ArrayList<>();
	/**
	 * Stays null when the archive has no DataArchive/DataAccessPlan.xml or its root tag differs,
	 * in which case every data connection lookup yields null.
	 */
	private DataAccessPlan dataAccessPlan;
	/**
	 * Created by parseAnalysisDocument with the object factory; it resolves object references
	 * across the whole analysis document.
	 */
	private DOMUtil domUtil;
	/**
	 * Cache keyed by Spotfire type name, so each name is converted and added to the model once; a
	 * null data type is cached under the empty string.
	 */
	private Map<String, MIRType> datatypesByName = new HashMap<>();
	/**
	 * Document column node id to imported feature; filled by importTableColumn, so every lookup
	 * through getFeature returns null until the tables have been imported.
	 */
	private Map<String, MIRFeature> columnsByNativeId = new TreeMap();
	/**
	 * Each table is stored twice, under its document node id and under its table GUID string, so
	 * both kinds of reference resolve to the same data set.
	 */
	private Map<String, MIRDataSet> tablesByNativeId = new TreeMap();
	/**
	 * Columns whose implementation is derived; importTableCalculatedColumn processes them only
	 * after all tables and producers exist, so their sources resolve.
	 */
	private List<DataColumn> calculatedColumns = new LinkedList<>();

	/**
	 * Filled only when enableFilterings is true; importFilteringScheme and the visualization
	 * filters find nothing here otherwise.
	 */
	private Map<String, MIRFilter> filtersByNativeId = new TreeMap<>();
	/**
	 * Document property node id to its report attribute; only visible properties are registered,
	 * so getProperty returns null for hidden ones.
	 */
	private Map<String, MIRReportAttribute> reportAttributesByNativeId = new TreeMap<String, MIRReportAttribute>();
    // this list will map the document properties in spotfire with their corresponding
    // import object (model it) using their name
    private Map<String, DataProperty> documentPropertiesByName = new HashMap<String, DataProperty>();
	/**
	 * Managed script definition to its report attribute, filled before the document import so
	 * action controls and plot actions can link to the script.
	 */
	private Map<ManagedScriptDefinition, MIRReportAttribute> scripts = new TreeMap<ManagedScriptDefinition, MIRReportAttribute>();
    // processed external objects - mapped to import objects
    private Map<DataSource, MIRDataSet> dataSources = new HashMap<>();
    /**
     * Each column producer gets one data set, so recursive walks through shared producers keep
     * reusing the same set.
     */
    private Map<DataColumnProducer, MIRDataSet> dataProducers = new HashMap<>();
    /**
     * Cache of computeDisplayName results; the name is computed once per producer even though the
     * lookups repeat during recursion.
     */
    private Map<DataColumnProducer, String> dataProducerDisplayNames = new HashMap<>();
    // this map will keep track of the linked results
    // to improve the connections of the columns
    private Map<DataColumnProducer, DataColumn> columnProducers = new HashMap<DataColumnProducer, DataColumn>();
    /**
     * One data set per transformation object, created by getDataTransformationDataSet and reused
     * by importTransformations and importDataTransformation.
     */
    private Map<DataTransformation, MIRDataSet> dataTransformations = new HashMap<>();
	/**
	 * Features a transformation itself creates; importTransformations passes this list as the
	 * ignore list so these columns are not pushed further upstream.
	 */
	private Map<DataTransformation, List<MIRFeature>> transformationCalculatedColumns = new HashMap<DataTransformation, List<MIRFeature>>();
	/**
	 * Every Key and Value pair from the Properties section of Metadata.xml, kept in key order.
	 */
	private Map<String, String> metadataDescriptorProperties = new TreeMap<>();
        /**
         * Data function context to function, filled by importDataFunction; external column
         * producers use it to find their function when their computer is missing.
         */
        private Map<ColumnProducerContext,DataFunction> functionsByContext = new TreeMap<ColumnProducerContext,DataFunction>();
	/**
	 * Filled by importDataOnDemand before the tables are imported, so a data-on-demand producer
	 * can find its definition by context.
	 */
	private Map<ColumnProducerContext, DataOnDemand> dataOnDemandByContext  = new TreeMap<>();
	
        /**
         * Data connection to store connection, so each connection of the data access plan is added
         * to the model once.
         */
        private Map<DataConnection,MIRStoreConnection> connections = new TreeMap<DataConnection,MIRStoreConnection>();
	/**
	 * Keyed by the information link id that is also written as the connection's stereotype; the
	 * first call fixes the connection's name and path.
	 */
	private Map<String, MIRStoreConnection> informationLinkConnections = new TreeMap<>();
        /**
         * Custom query data sets recorded while views are imported; their SQL is parsed only after
         * every table producer has been walked.
         */
        private List<CustomQueryUtil> customQueries = new ArrayList<CustomQueryUtil>();
	/**
	 * Visual node id to report item; the details panel uses it to reuse an already imported active
	 * plot.
	 */
	private Map<String, MIRReportItem> reportItemsById = new TreeMap<String, MIRReportItem>();
	/**
	 * Page to report page, filled while pages are imported and read by go-to-page actions, which
	 * run after all pages exist.
	 */
	private Map<Page, MIRReportPage> pages = new TreeMap<Page, MIRReportPage>();
	/**
	 * Action collections found on controls are kept here and imported only after every page and
	 * visual has been created, so their targets resolve.
	 */
	private Map<MIRReportItem, ActionCollection> actionsMap  = new TreeMap<MIRReportItem, ActionCollection>();

    // connection type repository
    private Map<String, String> connectionTypes = new TreeMap<>();
	
    /**
     * Definitions whose parseData has already run; getFunctionDefinition uses it so each
     * definition is parsed once.
     */
    private List<DataFunctionDefinition> parsedFunctionDefinitions = new ArrayList<DataFunctionDefinition>();
	/**
	 * Visual to report item, filled as page visuals are imported; go-to-visual actions look their
	 * targets up here.
	 */
	private Map<Visual, MIRReportItem> visualsMap = new TreeMap<>();
	/**
	 * Statistical comparison method to the names of its extra result columns; filled by
	 * initializeCalculationResults before the document import.
	 */
	private Map<String, String[]> calculationResults = new HashMap<>();
	// Data sets to simplify after the import
	private List<MIRDataSet> dataSetToRemove = new ArrayList<>();
    // keep track of the functions
    private List<DataFunction> importedFunctions = new ArrayList<DataFunction>();
    //Persistent table links
    private Map<String, PersistentDataTable> persistentTablesByProducerKey = new TreeMap<>();
	
	/**
	 * Version of the AnalysisDocument entry in Metadata.xml; stays empty when no matching entry
	 * exists and is written as the metadata origin's format version.
	 */
	private String fileVersion = "";
	private String fileAssemblyVersion = "";
	
	// Expected native types
	private static final String NATIVE_TYPE_CALCULATED_COLUMN 		= "Calculated";
	private static final String NATIVE_TYPE_HIERARCHY_COLUMN 		= "Hierarchy";
	/**
	 * Tags columns are labeled "Mask"; isCalculated treats that label like "Calculated" and
	 * "Hierarchy", so such columns never receive upstream sources.
	 */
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
	
	/**
	 * Created and configured in run and in test; importDataTransformation uses it to evaluate
	 * column rename expressions.
	 */
	private SpotfireExpressionEvaluator expressionEvaluator;

	/*-*************************************************-*/
	
	/**
	 *	ModelImport class constructor.
	 */
	public MIRTibcoSpotfireImport()
	{
		// The logger is the only state set here; model and converter stay null until run creates
		// them.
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
		// The checks run in order, so a missing path is reported as not existing before any
		// directory or permission check.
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
		// The file option is fetched as required, while the document name may be absent and is
		// replaced later by the file name.
		bo_FilePath = options.getValue(MBI_TISF.BP_FILE, true);
		bo_DocumentName = options.getValue(MBI_TISF.BP_DOCUMENT_NAME);
	
		// Miscellaneous options arrive as one string; MiscParams splits it into flags such as "-r"
		// and "-pi" and named mappings.
		MiscParams params = MiscParams.parse(options.getValue(MBI_TISF.BP_MISCELLANEOUS, false));
		
		if ( params.contains("-r") )  _misc_importPages = false;
		
		// Each entry maps a connection name to a system type; checkGenericOdbcConnectionType
		// applies it to connections still typed as ODBC.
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

		// Optional; when absent run never loads a connections list and library lookups yield null.
		connectionsListPath = options.getValue(BLIB.BP_CONNECTIONS_LIST);
	}
	
	/*-*************************************************-*/
	
	/**
	 *	Import a single Tibco Spotfire DXP file as a MIR extended model.
	 */
	@Override
	public MIRStoreModel run(BridgeOptions options) throws MIRException
	{
		// Options must be decoded first because getFile reads the file path they provide.
		this.decodeOptions(options);
		
		File file = this.getFile();
		
		// Default name example: an input "Sales.DXP" gives "Sales", since the suffix test
		// lower-cases the name and then four characters are cut.
		if ( this.bo_DocumentName.isEmpty() )
		{
			this.bo_DocumentName = file.getName();
			if ( this.bo_DocumentName.toLowerCase().endsWith(".dxp") ) this.bo_DocumentName = this.bo_DocumentName.substring(0, this.bo_DocumentName.length() -4 );
		}
		
		// The list is loaded before any import step so information link and library lookups can
		// use it.
		if ( connectionsListPath != null && !connectionsListPath.isEmpty() )
		{
			this.connectionsList = new ConnectionsList();
			File jsonFile = new File(connectionsListPath);
			connectionsList.loadFromFile(jsonFile);
		}
		
		// The evaluator must be configured before importing transformations, which evaluate rename
		// expressions through it.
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
		
		// The report takes the model's name, so it reflects the defaulted document name when no
		// name option was given.
		report = new MIRReport();
		report.setName(this.model.getName());
		reportPackage.addNamespaceElement(report);	
	
		MBI_TISF.PARSING_FILE.log(this.logger);
		
		this.archive = new DXPArchive();
		// Temporary extraction folder; run deletes it in the finally block whether or not the
		// import succeeds.
		File dir = MIRBridgeLib.makeTempDir(file.getName());
		
		try
		{
			// The same version object sets the model's data store and builds the type converter,
			// so converted types match the model.
			MIRDataStoreVersion version = new MIRDataStoreVersion("TIBCO_SPOTFIRE", 1, 0, 0);

			this.dataTypeConverter = new MIRDataTypeConverter(version, "TIBCO_SPOTFIRE");
			MIRDataTypeLib.setDataStore(this.model, version);
			
			// All later archive.getFile calls read from this extraction, so it must complete
			// before any descriptor is parsed.
			archive.extract(file, dir);
			
			/* Read embedded metadata descriptor */
			File file_metadata = archive.getFile("Metadata.xml");
			// A missing Metadata.xml is only logged; the import continues with an empty file
			// version.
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
			// The data access plan is optional; without it every data connection lookup returns
			// null and database producers import no views.
			if ( file_dataAccessPlan != null && file_dataAccessPlan.exists() )
			{
				parseDataAccessPlan(file_dataAccessPlan);
			}
			
			/* Read embedded resources. */
			File file_embeddedResources = archive.getFile("EmbeddedResources.xml");
			// Embedded resources must be read before the scripts file is located, because that
			// file is found through its resource entry.
			if ( file_embeddedResources != null && file_embeddedResources.exists() )
			{
				parseEmbeddedResources(file_embeddedResources);
			}
			
			/* Retrieve the embedded scripts file */
			File file_embeddedScripts = null;
			// The scripts file path is stored inside the resource entry, so the file is only known
			// when the resource list contains "EmbeddedScripts.xml".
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
			// Only AnalysisDocument.xml is mandatory; without it the archive is rejected as not
			// being in DXP format.
			if ( file_analysisDocument != null && file_analysisDocument.exists() )
			{
				document = parseAnalysisDocument(file_analysisDocument);
				// A root other than "Root" with an "Object" child gives null, and then nothing of
				// the document is imported.
				if ( document != null )
				{
					ScriptManager scriptManager = document.getScriptManager();
					// Scripts get their name, language and code from the scripts file first, then
					// become report attributes before the document import so controls can link to
					// them.
					if ( scriptManager != null )
					{
						/* Complete details of the embedded scripts now that we have the embedded scripts XML file. */
						if ( file_embeddedScripts != null  && file_embeddedScripts.exists() )
						{
							parseEmbeddedScripts(file_embeddedScripts, scriptManager);
						}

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
				throw new MIRException(MBI_TISF.NOT_DXP_FORMAT.getMessage(file.getPath(), "AnalysisDocument.xml"));
			}

			// Post-processing runs on the finished model: prune empty packages, merge duplicate
			// types, optionally drop pages, then fold queued data sets.
			MBI_TISF.STS_POST_PROCESSING.log(this.logger);
			MIRBridgeLib.deleteEmptyDesignPackages(model);
			MIRTypeLib.factorizeTypes(model);
			
			if ( !_misc_importPages ) MIRReportingLib.deleteReportPageStructure(model);
			
			// Simplify the data sets collected during the import
			for (MIRDataSet mirDataSet : dataSetToRemove) 
			{
				// Each queued data set passes its expressions and sources to its consumers and is
				// then deleted from the model.
				simplifyDataSet(mirDataSet);
			}
		
			MIRBridgeLib.setModelModificationTime(this.model, new File[] { file });
		
			// The origin records the DXP format, the version found in Metadata.xml and the input
			// path.
			MIRMetadataOrigin origin = this.generateMetadataOrigin();
			origin.setFormatName("DXP");
			origin.setFormatVersion(this.fileVersion);
			origin.setSource(this.bo_FilePath);
			origin.setProfileId(ProfileIds.TIBCO_SPOTFIRE__DOCUMENT);
			this.model.addMetadataOrigin(origin);
		}
		finally
		{
			// Runs even when the import throws, so extracted files and the temporary folder never
			// outlive the run.
			this.archive.cleanup();
			dir.delete();
		}

		return this.model;
	}
	
	private void parseMetadataDescriptor(File file) throws MIRException
	{
		// Only a "FileMetadata" root is read; any other root leaves the version strings empty.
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
						// The document version comes only from the entry whose type is
						// AnalysisDocument and whose path is exactly AnalysisDocument.xml.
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
						// Every property is kept, including ones not otherwise used, so the
						// descriptor content stays available for the whole run.
						this.metadataDescriptorProperties.put(key, value);
						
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
			
			// The detected versions are logged only when found, so a descriptor without them
			// produces no version messages.
			if ( !fileVersion.isEmpty() ) MBI_TISF.DETECTED_FORMAT_VERSION.log(fileVersion);
			if ( !fileAssemblyVersion.isEmpty() ) MBI_TISF.DETECTED_ASSEMBLY_VERSION.log(fileAssemblyVersion);
		}		
	}
	
	private void parseDataAccessPlan(File file) throws MIRException
	{
		MIRDOMElement documentElement = new MIRDOM(this.logger).parseFile(file);
		// Any other root tag leaves dataAccessPlan null, which makes every later connection lookup
		// return null.
		if ( documentElement.getTagName().equals("DataAccessPlan") )
		{
			dataAccessPlan = new DataAccessPlan(documentElement);
		}
	}
	
	private DataConnection getDataConnection(ManagedDataConnection connection)
	{
		DataConnection dataConnection = null;
		if ( connection != null )
		{
			// The connection is matched through its GUID rendered as a string; a null connection
			// or id gives null without touching the plan.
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
		// Returns null whenever the plan was not loaded or no id is given, so callers must handle
		// a missing connection.
		if ( dataAccessPlan != null && id != null)
		{
			connection = dataAccessPlan.getDataConnection(id);
		}
		
		return connection;
	}
	
	private void parseEmbeddedResources(File file) throws MIRException
	{
		MIRDOMElement document = new MIRDOM(this.logger).parseFile(file);		
		// Resources are appended in file order; a root other than "EmbeddedResources" adds
		// nothing.
		if ( document.getTagName().equals("EmbeddedResources") )
		{
			List<MIRDOMElement> list = document.getElements("EmbeddedResource");
			if ( list != null )
			{
				for( MIRDOMElement element: list)
				{
					EmbeddedResource resource = new EmbeddedResource();
					resource.parse(element, this.domUtil);
					embeddedResources.add(resource);
				}
			}
		}
	}
	
	private EmbeddedResource getEmbeddedResourceByName(String name)
	{
		for( EmbeddedResource resource: this.embeddedResources)
		{
			// Names are compared exactly and the first match wins, so a duplicate name hides later
			// entries.
			if ( resource.getName().equals(name) )
			{
				return resource;
			}
		}
		
		return null;
	}
	
	private EmbeddedResource getEmbeddedResourceById(String resourceId)
	{
		for( EmbeddedResource resource: this.embeddedResources)
		{
			// Matches by resource id; blob properties resolve their embedded resource through
			// this.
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
		// Each script element is matched to an already parsed script by its ManagedScriptId;
		// unknown ids or elements without a ScriptDefinition are skipped.
		if ( document.getTagName().equals("EmbeddedScripts") )
		{
			List<MIRDOMElement> list = document.getElements("EmbeddedScript");
			if ( list != null )
			{
				for( MIRDOMElement element: list)
				{
					String managedScriptId = element.getAttribute("ManagedScriptId");
					MIRDOMElement scriptDefinition = element.getFirstElement("ScriptDefinition");
					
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
		// The wrap flag is true only for the exact text "true"; any other text, such as "True",
		// gives false.
		mScriptDefinition.setWrapScript(wrapScript.equals("true") );
		mScriptDefinition.setDescription(scriptDescription);
		mScriptDefinition.setCode(scriptCode);
	}	

	private void importManagedScript(ManagedScriptDefinition script) {

		// All scripts share one report data set named "Scripts", created on first use.
		MIRReportDataSet scriptsDataSet = getReportDataSet("Scripts");
		MIRReportAttribute scriptAttribute = new MIRReportAttribute();
		scriptAttribute.setName(script.getName());
		scriptAttribute.setNativeId(script.getDocumentNodeId());
		scriptAttribute.setNativeType("Script");
		// Stereotype joins language name and version with a space, for a language "X" version "2"
		// it reads "X 2".
		scriptAttribute.setStereotype(script.getLanguageName() + " " + script.getLanguageVersion());
		scriptAttribute.setDescription(script.getDescription());
		scriptsDataSet.addFeature(scriptAttribute);
		// Position is the feature count after adding, so scripts are numbered from 1 in import
		// order.
		scriptAttribute.setPosition((short)scriptsDataSet.getFeatureCount());

		MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(scriptAttribute,true);
		// The script code is kept as the feature map operation, with special characters replaced
		// first.
		featureMap.setOperation(DOMUtil.replaceSpecialCharacters(script.getCode()));

		// Registered so importReportManagedScript can add a "Script" field for controls and plot
		// actions that run this script.
		scripts.put(script,scriptAttribute);

	}

	private Document parseAnalysisDocument(File file) throws MIRException {
		MIRDOM dom = new MIRDOM(logger);
		MIRDOMElement dnRoot = dom.parseFile(file);
		ObjectFactory objectFactory = new ObjectFactory();
		if (dnRoot.getTagName().equals("Root")) {
			MIRDOMElement dnObject = dnRoot.getFirstElement("Object");
			if (dnObject != null) {
				// The helper is created before parsing and kept as a field, so objects can be
				// resolved across the whole document.
				domUtil = new DOMUtil(objectFactory,logger);
				// All objects are traversed first, then parseObject builds the Document from the
				// same root object.
				domUtil.traverseObjects(dnObject);
				Document document = (Document)domUtil.parseObject(dnObject);
				return document;
			}
		}
		return null;
	}

	/**
	 * Quotes a prompt so the SQL parser can read it; "where u = ?current_user" with name
	 * "current_user" becomes "where u = '?current_user'"; text without the prompt is returned
	 * unchanged.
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

		// Embedded tables are imported first because the cache items below refer to them by index
		// into the same list.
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
				// The item's index points into the embedded table list; the producer key lets
				// getDataProducerDataSet describe the persisted data of each producer.
				PersistentDataTable dataTable = embeddedDataTables.get(item.getIndex());
				persistentTablesByProducerKey.put(key,dataTable);
			}
		}

		MBI_TISF.STS_IMPORTING_FUNCTIONS.log(logger);

		// Functions must be registered before tables are walked, since external producers find
		// their function through functionsByContext.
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

		// On-demand definitions are indexed by context before tables, for the same reason as data
		// functions.
		DataOnDemandCollection dataOnDemands = dataManager.getDataOnDemand();
		if (dataOnDemands != null) {
			List<DataOnDemand> items = dataOnDemands.getItems();
			for (DataOnDemand dataOnDemand : items) {
				importDataOnDemand(dataOnDemand);
			}
		}

		// Properties become report attributes before any column, control or function output looks
		// them up through getProperty.
		for (DataProperty dataProperty : dataManager.getPropertyRegistry().getAnalysisProperties()) {
			importDataProperty(dataProperty);
		}

		MBI_TISF.STS_IMPORTING_TABLES.log(logger);

		DataTableCollection tables = dataManager.getTables();
		List<DataTable> datatables = tables.getDataTables();
		// First pass: every table and its columns must exist before any producer is walked, since
		// producers and data sources refer to other tables.
		for (DataTable dataTable : datatables) {
			importTable(dataTable,tablesPackage);
		}

		List<IZombieHolder> zombieHolders = tables.getZombies();
		for (IZombieHolder zombieHolder : zombieHolders) {
			// Removed tables are only logged; they get no data set.
			if (zombieHolder instanceof KeyedZombieHolder) {
				KeyedZombieHolder keyedZombieHolder = (KeyedZombieHolder)zombieHolder;
				RemovedDataTable removedDataTable = (RemovedDataTable)keyedZombieHolder.getZombie();
				String name = removedDataTable.getName();
				BLIB.DBG_DEBUG.log(logger, "Detected removed table: " + name);
			}
		}

		// Second pass: each table's columns are pushed into its producer's data set and mapped
		// from it, then the producer chain is walked upstream.
		for (DataTable dataTable : datatables) {
			MBI_TISF.STS_IMPORTING_TABLE.log(logger, dataTable.getName());
			DataColumnProducer producer = dataTable.getProducer();
			MIRDataSet target = getTable(dataTable);
			MIRDataSet source = getDataProducerDataSet(producer);
			propagateColumns(target,source,null);
			importTableColumnProducer(producer);
		}

		// Custom queries are gathered while views are imported in the pass above, so their SQL can
		// only be parsed now.
		for (CustomQueryUtil customQuery : customQueries) {
			MIRClassifierMap map = MIRBridgeLib.getDestinationOfClassifierMap(customQuery.mirObject,true);
			String operation = map.getOperation();
			// Both the user prompt and every named parameter are quoted, so the text parses as
			// SQL.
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
			// The SQL dialect is chosen from the data store of the query's connection.
			int databaseType = MIRExpressionAnalyzer.getExpressionDatabaseType(MIRDataTypeLib.getDataStore(storeConnection).getDataStoreType());
			SQLExpressionParser parser = new SQLExpressionParser(logger,this);
			parser.setDatabaseType(databaseType);
			parser.setConnection(storeConnection);
			parser.parse(map);
			// The unquoted original text is put back, so the stored operation matches the
			// document.
			map.setOperation(operation);
		}

		MBI_TISF.IMPORTING_CALCULATED_COLUMNS.log(logger);

		// Calculated columns run after every table and producer, so the columns their expressions
		// refer to are already registered.
		for (DataColumn calculatedColumn : calculatedColumns) {
			importTableCalculatedColumn(calculatedColumn);
		}

		// Functions not reached through any table producer are imported now with no target data
		// set; importedFunctions prevents importing one twice.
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

		// The relations status line is logged only when at least one relation of either kind
		// exists.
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
		// The model's native id is the document's node id.
		model.setNativeId(documentNodeId);

		DataManager dataManager = document.getDataManager();
		// The data manager goes first because filters, pages and controls all resolve columns and
		// properties imported there.
		if (dataManager != null) importDataManager(dataManager);

		// Filtering schemes need the filters recorded by the data manager import.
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

		// Actions are imported last, once every page and visual exists, so go-to targets resolve.
		for (MIRReportItem mirReportItem : actionsMap.keySet()) {
			ActionCollection actions = actionsMap.get(mirReportItem);
			importActions(actions,mirReportItem);
		}

	}

	/**
	 * Filters from data filtering selections are only created when this is true; while false, the
	 * filter map stays empty.
	 */
	private boolean enableFilterings = false;

	private void importDataFilteringSelection(DataFilteringSelection filtering) {

		String documentNodeId = filtering.getDocumentNodeId();

		String name = filtering.getName();

		// When filters are created they become report classifiers and are indexed by the
		// selection's node id for schemes and visualizations.
		if (enableFilterings) {
			MIRFilter filter = new MIRFilter();
			filter.setName(name);
			filter.setNativeId(documentNodeId);
			report.addClassifier(filter);
			filtersByNativeId.put(documentNodeId,filter);
		}

	}

	private void importFilteringScheme(FilteringScheme filtering) {

		MIRFilter filter = null;

		DataFilteringSelection dataSelection = filtering.getDataSelection();
		if (dataSelection != null) {
			String filterId = dataSelection.getDocumentNodeId();
			// The scheme reuses the filter created for its data selection; without one, its
			// collections are skipped.
			filter = filtersByNativeId.get(filterId);
		}

		if (filter != null) {
			List<FilterCollection> filterCollections = filtering.getItems();
			for (FilterCollection filterCollection : filterCollections) {
				importFilterCollection(filterCollection,filter);
			}
		}

	}

	private MIRDataSet getTable(DataTable dataTable) {

		String documentNodeId = dataTable.getDocumentNodeId();

		// The node id is tried first, then the table GUID, since registerTable stores both.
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

	private void registerTable(DataTable dataTable, MIRDataSet table) {
		String documentNodeId = dataTable.getDocumentNodeId();
		tablesByNativeId.put(documentNodeId,table);
		SystemGuid guid = dataTable.getTableId();
		if (guid != null) {
			// The GUID key lets data sources that reference a table by id find it.
			tablesByNativeId.put(guid.toString(),table);
		}
	}

	private void importFilterCollection(FilterCollection filterCollection, MIRFilter filter) {

		DataTable dataTable = filterCollection.getDataTable();
		if (dataTable != null) {
			// The table the filters act on becomes a source classifier of the filter's map.
			MIRDataSet sourceTable = getTable(dataTable);
			if (filter != null) {
				MIRClassifierMap classifierMap = MIRBridgeLib.getDestinationOfClassifierMap(filter,true);
				MIRBridgeLib.addSourceClassifier(classifierMap,sourceTable);
			}
		}

		List<Filter> filters = filterCollection.getItems();
		// Every filter of the collection feeds the filter's single condition.
		for (Filter filter2 : filters) {
			importFilter(filter2,filter);
		}

	}

	private MIRCondition getCondition(MIRFilter filter) {
		MIRCondition condition = null;
		// The first condition among the filter's features is reused, so a filter holds one
		// condition.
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
			// A missing condition is created with the filter's name.
			filter.addFeature(condition);
		}
		return condition;
	}

	private static final String INFORMATIONLINK_CONDITIONS = "<conditions>";

	private void importFilter(Filter filter, MIRFilter mirFilter) {

		MIRCondition mirCondition = getCondition(mirFilter);
		MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(mirCondition,true);

		FilterBase filterBase = filter.getFilterBase();
		if (filterBase != null) {
			// Only column filters link anything: the filtered column becomes a source of the
			// condition's feature map.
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

	private void importEmbeddedDataTable(PersistentDataTable dataTable, MIRDesignPackage mirdp) {

		String tableId = dataTable.getTableId();

		MIRDataSet set = new MIRDataSet();
		// The set is named after the persistent table id; a unique name is chosen within the
		// package on collision.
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
		set.addFeatureUniqueName(feature);
		// Position is the count after adding, so columns are numbered from 1 in file order.
		feature.setPosition((short)set.getFeatureCount());

		MIRType mirType = importDatatype(datatype);
		setType(feature,mirType);

	}

	private MIRType importDatatype(DataType datatype) {
		String name = "";
		// A null data type is looked up under the empty string, so all such columns share one
		// converted type.
		if (datatype != null) name = datatype.getName();
		MIRType mirType = datatypesByName.get(name);
		if (mirType == null) {
			mirType = importDataType(name);
			datatypesByName.put(name,mirType);
		}
		return mirType;
	}

	private static void setType(MIRFeature feature, MIRType mirType) {
		// Any previous type is removed, so a feature holds exactly one type after this.
		feature.removeType();
		feature.addType(mirType);
	}

	private MIRType importDataType(String name) {
		// The converter is asked with zero length and scale, so only the type name decides the
		// result.
		MIRDerivedType mirType = dataTypeConverter.getImportType(name,0,0,name);
		// Unknown names map to "undefined" and are logged, except for the name "Undefined", which
		// maps there on purpose.
		if (mirType.getDataType().equals("undefined") && !name.equals("Undefined")) {
			BLIB.DBG_DEBUG.log(logger, "Unknown datatype: " + name);
		}
		// The derived type is attached to the model and derives from the base type named by the
		// logical name of its data type; each call adds a new type, so callers cache it.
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
		// The data set keeps the document node id as native id, and registerTable indexes it for
		// later lookups.
		set.setNativeId(documentNodeId);
		set.setNativeType("Data Table");
		mirdp.addNamespaceElementUniqueName(set);

		registerTable(dataTable,set);

		// Table-level managed properties become description or user-defined properties on the data
		// set.
		importManagedDataProperties(dataTable.getDataPropertyContainer(),set);

		DataColumnCollection columns = dataTable.getColumns();

		List<DataColumn> items = columns.getItems();
		for (DataColumn column : items) {
			importTableColumn(column,set);
		}

		// Removed columns are only logged; they get no feature.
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

    private void importManagedDataProperties(DataPropertyContainer container,
            MIRModelObject modelObject) {

        if (container != null) {
            for (ManagedDataProperty dataProperty : container.getManagedDataProperties()) {
                importManagedDataProperty(dataProperty, modelObject);
            }
        }
    }

    private void importManagedDataProperty(ManagedDataProperty managedDataProperty,
            MIRModelObject modelObject) {

        // The assigned value is what gets stored; the property's own value serves as the default
        // of the user-defined property type.
        Object value = managedDataProperty.getAssignedValue();

        DataProperty dataProperty = managedDataProperty.getDataProperty();

        String originalValue =
                convertDataPropertyValueToString(dataProperty.getValue(), dataProperty.getDatatype());

        String name = dataProperty.getName();
        DataType dataType = dataProperty.getDatatype();
        String type;

        if (dataType != null) {
            // The type name passed to the property type comes from the converter; a property
            // without a data type uses "undefined".
            type = dataTypeConverter.getImportTypeName(dataType.getName());
        } else {
            type = "undefined";
        }

        // A property with no assigned value writes nothing, neither a standard field nor a
        // user-defined value.
        if (value != null) {

            // Convert property value to string representation
            String stringValue =
                    convertDataPropertyValueToString(value, dataProperty.getDatatype());

            // A standard "Expression" property on a feature sets that feature's map operation
            // instead of becoming a user-defined property.
            if (dataProperty.isStandard() && (modelObject instanceof MIRFeature)
                    && name.equals("Expression")) {

                // Property is Feature ‘Expression’

                // Update ‘Operation’ attribute of related FeatureMaps
                MIRBridgeLib.getDestinationOfFeatureMap((MIRFeature) modelObject, true).setOperation(stringValue);
            } else if (dataProperty.isStandard() && (modelObject instanceof MIRFeature)
                    && name.equals("Comparer")) {

                // Property is Feature ‘Comparer’
                if (value instanceof DataComparer) {
                }
            } else if (dataProperty.isStandard() && (modelObject instanceof MIRFeature)
                    && name.equals("Formatter")) {

                // Property is Feature ‘Formatter’
                if (value instanceof DataFormatterBase) {
                }

            } else if (dataProperty.isStandard() && name.equals("Description")) {
                // A standard "Description" property sets the object's description for any kind of
                // object.
                modelObject.setDescription(stringValue);

            } else {
                // Every other property becomes a user-defined property type fetched for the
                // object's element type, created when missing.
                MIRPropertyType udpType = MIRUdpLib.fetchPropertyType(model,
                        modelObject.getElementType(), name, (byte) 0,
                        "USER", "", type, true, originalValue);

                if (modelObject instanceof MIRDataSet) {
                    udpType.setNativeType("Table Property");
                } else if (modelObject instanceof MIRDataAttribute) {
                    udpType.setNativeType("Column Property");
                }

                // Set property description
                udpType.setDescription(dataProperty.getDescription());

                // Set property ID
                udpType.setNativeId(dataProperty.getDocumentNodeId());

                // A null string, as returned for comparers and formatters, leaves the property
                // type without a value on this object.
                if (stringValue != null) {
                    MIRUdpLib.setPropertyValue(udpType, stringValue, modelObject);
                }
            }

        }
    }

    private String convertDataPropertyValueToString(Object value, DataType dataType) {
        // A null value gives the empty string, not null, so callers can always store the result.
        if (value == null) {
            return "";
        }

        if (value instanceof String) {
            return (String) value;

        } else if (value instanceof BinaryLargeObject) {
            // A blob is shown by the name of its embedded resource, or by a message holding the
            // reference id when the resource is missing.
            ObjectReference bloReference = ((BinaryLargeObject) value).getEmbeddedBlob();
            EmbeddedResource resource = getEmbeddedResourceById(bloReference.getReferenceId().toString());
            if (resource != null) {
                return resource.getName();
            }

            return "Embedded resource not found: " + bloReference.getReferenceId().toString();

        } else if (value instanceof DataColumnType) {
            return ((DataColumnType) value).toString();

        } else if (value instanceof DataComparer) {
            // Comparers and formatters give null, which callers treat as no value.
            return null;

        } else if (value instanceof DataFormatterBase) {
            return null;

        } else if (value instanceof SystemBoolean) {
            // System.Boolean
            return String.valueOf(((SystemBoolean) value).getValue());

        } else if (value instanceof SystemDecimal) {
            // System.Decimal
            return ((SystemDecimal) value).toString();

        } else if (value instanceof SystemDateTime) {
            // System.DateTime
            return ((SystemDateTime) value).toString(dataType);

        } else if (value instanceof SystemDouble) {
            // System.Double
            return String.valueOf(((SystemDouble) value).getValue());

        } else if (value instanceof SystemInt32) {
            // System.Int32
            return String.valueOf(((SystemInt32) value).getValue());

        } else if (value instanceof SystemInt64) {
            // System.Int64
            return String.valueOf(((SystemInt64) value).getValue());

        } else if (value instanceof SystemSingle) {
            // System.Single
            return String.valueOf(((SystemSingle) value).getValue());


        } else if (value instanceof SystemString) {
            // System.String
            return ((SystemString) value).getValue();

        } else if (value instanceof SystemTimeSpan) {
            // System.TimeSpan
            return ((SystemTimeSpan) value).toString();

        } else if (value instanceof GenericList) {
            // A generic list is unwrapped to its items and handled by the List branch, so it must
            // be tested before that branch.
            return convertDataPropertyValueToString(((GenericList) value).getItems(), dataType);

        } else if (value instanceof List) {
            List<?> valueList = ((List<?>) value);

            List<String> propertyValues = new ArrayList<>();
            for (Object valueItem : valueList) {
                String valueStr = convertDataPropertyValueToString(valueItem, dataType);
                if (valueStr != null) {
                    propertyValues.add(valueStr);
                }
            }

            // Items are joined with semicolons and null items dropped; two Int32 items 1 and 2
            // give "1;2".
            return String.join(";", propertyValues);

        } else {
            BLIB.DBG_DEBUG.log(new Object[]{"UDP value not supported: " + value.getClass().getCanonicalName()});

        }

        // Unsupported value kinds are logged and give null.
        return null;
    }

    private MIRStoreConnection createConnection(String name, byte storeType) {
        MIRStoreConnection missingConnection = null;
        for (MIRStoreConnection storeConnection : model.getStoreConnections()) {
            // A connection is reused only when both store type and name match; otherwise a new one
            // is added to the model.
            if (storeConnection.getStoreType() == storeType && storeConnection.getName().equals(name)) {
                missingConnection = storeConnection;
                break;
            }
        }

        if (missingConnection == null) {
            missingConnection = new MIRStoreConnection();
            missingConnection.setName(name);
            missingConnection.setStoreType(storeType);
            model.addStoreConnection(missingConnection);

        }

        return missingConnection;
    }

    private MIRStoreConnection importInformationLinkConnection(String stereotype, String name, String connection) {
        MIRStoreConnection missingConnection = null;
        // Keyed by the information link id, so several data sources using the same link share one
        // connection.
        missingConnection = informationLinkConnections.get(stereotype);
        if (missingConnection == null) {
            missingConnection = new MIRStoreConnection();
            missingConnection.setName(name);

            missingConnection.setNativeType("InformationLink");
            missingConnection.setStereotype(stereotype);
            // New information link connections start as generic ODBC;
            // checkGenericOdbcConnectionType may replace that type.
            missingConnection.setStoreType((byte) 0);
            missingConnection.setConnection(connection);
            missingConnection.setSystemType("ODBC");

            model.addStoreConnection(missingConnection);
            informationLinkConnections.put(stereotype, missingConnection);
        }

        return missingConnection;
    }

    private MIRConnectionNamespace createConnectionNamespace(MIRConnectionNamespace parentNs, String name) {
        MIRConnectionNamespace missingNamespace = null;
        for (MIRNamespaceElement nsElement : parentNs.getNamespaceElements()) {
            // Reuses a child with element type 321 and the same name, so folder paths built
            // repeatedly do not duplicate namespaces.
            if (nsElement.getElementType() == 321
                    && nsElement.getName().equals(name)) {
                missingNamespace = (MIRConnectionNamespace) nsElement;
                break;
            }
        }

        if (missingNamespace == null) {
            missingNamespace = new MIRConnectionNamespace();
            missingNamespace.setName(name);
            parentNs.addNamespaceElement(missingNamespace);
        }

        return missingNamespace;
    }

    private MIRConnectionNamespace createConnectionNamespace(MIRStoreConnection storeConnection, String name) {
        MIRConnectionNamespace missingNamespace = null;
        for (MIRNamespaceElement nsElement : storeConnection.getConnectionNamespaces()) {
            // Same reuse rule as the nested version, applied to the connection's top-level
            // namespaces.
            if (nsElement.getElementType() == 321
                    && nsElement.getName().equals(name)) {
                missingNamespace = (MIRConnectionNamespace) nsElement;
                break;
            }
        }

        if (missingNamespace == null) {
            missingNamespace = new MIRConnectionNamespace();
            missingNamespace.setName(name);
            storeConnection.addConnectionNamespace(missingNamespace);
        }

        return missingNamespace;
    }

    private MIRStoreConnection getLibraryConnection() {

        if (libraryConnection == null) {
            // Create the library store connection on first use
            libraryConnection = createConnection("Library", (byte) 2);
            // The library connection takes the converter's target data store when created.
            MIRDataTypeLib.setDataStore(libraryConnection, dataTypeConverter.getTargetDataStore());
        }
        return libraryConnection;
    }

    private boolean isEmpty(String s) {
        // Null and empty strings are treated alike.
        return s == null || s.isEmpty();
    }

    private void importTransformations(MIRDataSet sourceDataSet, List<DataTransformation> dataTransformations,
            MIRDataSet targetDataSet, boolean shouldRemoveUnused) {

        // Data sets of chained REPLACE VALUE transformations, to be removed later
        List<MIRDataSet> createdDataSets = new ArrayList<>();

        // Starts at the producer's data set; each pass moves one step upstream.
        MIRDataSet targetTemporaryDataSet = sourceDataSet;
        if (!dataTransformations.isEmpty()) {
            DataTransformation lastTransformation = null;

            List<MIRFeature> previousCalculatedColumnNames = null;
            // Go backward from last transformation to first
            for (int i = dataTransformations.size() - 1; i >= 0; i--) {
                DataTransformation transformation = dataTransformations.get(i);

                // Get transformation MIRDataSet
                MIRDataSet transformationDataSet = getDataTransformationDataSet(transformation);
                // Columns the previous transformation created are skipped, so they are not pushed
                // upstream.
                propagateColumns(targetTemporaryDataSet, transformationDataSet,
                        previousCalculatedColumnNames);

                // Determine next data set of transformation (whether transformation is bottom-most
                // or not)
                MIRDataSet nextDataSet;
                // The upstream set of a transformation is the previous transformation's set, or
                // the given target set for the first one.
                if (i > 0) {
                    // There're more Data Transformations
                    nextDataSet = getDataTransformationDataSet(dataTransformations.get(i - 1));
                } else {
                    // Current Data Transformation is bottom-most transformation
                    nextDataSet = targetDataSet;
                }

                // A replace-values transformation directly before another one is queued for
                // removal. With R0, R1, R2, the sets of R0 and R1 are queued and folded into their
                // consumers later.
                if ((transformation instanceof ReplaceValuesTransformation)
                        && (lastTransformation instanceof ReplaceValuesTransformation)) {
                    // Mark REPLACE VALUE data set as elimination target on this pass.
                    createdDataSets.add(transformationDataSet);
                }

                // Import transformation
                targetTemporaryDataSet =
                        importDataTransformation(transformation, nextDataSet);
                // Columns created by this transformation are excluded when the next pass pushes
                // columns further upstream.
                previousCalculatedColumnNames = getCalculatedColumnNames(transformation);
                lastTransformation = transformation;
            }

            // Propagate columns to the target data set
            propagateColumns(targetTemporaryDataSet, targetDataSet, previousCalculatedColumnNames);

            if (sourceDataSet.getNativeType().equals("Data Producer") && shouldRemoveUnused) {
                if (createdDataSets.size() == dataTransformations.size() - 1) {
                }
            }
        } else {
            // Without transformations the producer's columns go straight to the target set.
            propagateColumns(targetTemporaryDataSet, targetDataSet, null);
        }

        // Queue marked data sets for removal
        dataSetToRemove.addAll(createdDataSets);
    }

	private MIRDataSet importTableColumnProducer(DataColumnProducer producer) throws MIRException {
		// A null producer ends the recursion and returns null.
		if (producer == null) {
			return null;
		}
		DocumentNode needsRefreshComputer;
		String displayName = computeDisplayName(producer);
		// The data set exists before dispatch, so branches that map into it and recursive calls
		// that reach it share one set.
		MIRDataSet dataSet = getDataProducerDataSet(producer);
		BLIB.DBG_DEBUG.log(logger, "Importing " + producer.getClass().getSimpleName() + " '" + displayName + "'");
		if (producer instanceof FilteredColumnProducer) {
			if (producer instanceof DataTableDataSourceColumnProducer || producer instanceof SourceColumnProducer) {
				SourceColumnProducer sourceProducer = (SourceColumnProducer)producer;
				DataFlow dataFlow = sourceProducer.getDataFlow();
				if (dataFlow != null) {
					// The data flow's title names the data source; when empty, the producer's
					// display name is used.
					String title = dataFlow.getDocumentTitle();
					if (title == null || title.isEmpty()) {
						title = displayName;
					}
					DataSource dataSource = dataFlow.getDataSource();
					MIRDataSet dataSourceDataSet = getDataSourceDataSet(dataSource, computeDisplayName(dataSource, title));
					// Transformations are placed between the producer set and the data source set,
					// then the data source itself is imported.
					importTransformations(dataSet, dataFlow.getTransformations(), dataSourceDataSet, false);
					importDataSource(dataSource, title);
				}
			} else if (producer instanceof DataTransformationColumnProducer) {
				DataTransformationColumnProducer dataTransformationProducer = (DataTransformationColumnProducer)producer;
				DataColumnProducer originalData = dataTransformationProducer.getOriginalData();
				MIRDataSet originalDataDataSet = getDataProducerDataSet(originalData);
				// Transformations sit between this producer and its original data, whose producer
				// is then walked in turn.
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
						for (Iterator iter = additionalInformationDictionary.getDictionary().getKeyValuePairs().iterator(); iter.hasNext();) {
							KeyValuePair pair = ((KeyValuePair)(iter.next()));
							SystemString key = (SystemString)pair.getKey();
							ImmutableList value = (ImmutableList)pair.getValue();
							// Only the "addedColumnNames" entry is read; each name gives a result
							// column fed by the same-named column of the added data.
							if (key != null && key.getValue() != null && key.getValue().equals("addedColumnNames")) {
								for (SystemString addition : (List<SystemString>)value.getItems()) {
									if (addition != null && addition.getValue() != null) {
										MIRFeature createColumn = createColumn(dataSet, addition.getValue(), null);
										MIRBridgeLib.addSourceFeature(MIRBridgeLib.getDestinationOfFeatureMap(createColumn, true), createColumn(additionalDataDataSet, addition.getValue(), null));
										addedFeatures.add(createColumn);
									}
								}
							}
						}
					}
					// The remaining result columns map to the original data; the added ones are
					// excluded so they keep only their added-data source.
					propagateColumns(dataSet, originalDataDataSet, addedFeatures);
				}
				// Both inputs are walked upstream after mapping.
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
				importTableColumnProducer(additionalData);
				importTableColumnProducer(originalData);
			} else if (producer instanceof RemoveRowsColumnProducer) {
				RemoveRowsColumnProducer removeRowsProducer = (RemoveRowsColumnProducer)producer;
				DataColumnProducer originalData = removeRowsProducer.getOriginalData();
				MIRDataSet originalDataDataSet = getDataProducerDataSet(originalData);
				// Removing rows keeps the columns, so they pass straight through to the original
				// data.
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
						// The comparison method becomes the data set's operation and also selects
						// the extra result columns below.
						MIRBridgeLib.getDestinationOfClassifierMap(dataSet, true).setOperation(comparisonMethod);
						DataColumnCalculationDependencyCollection columnXDependencies = calculationSettings.getColumnDependencies("XColumns");
						DataColumnCalculationDependencyCollection columnYDependencies = calculationSettings.getColumnDependencies("YColumns");
						// X and Y are looked up, not created; a missing one gets no sources, since
						// the helper ignores a null feature.
						MIRFeature columnXFeature = getFeatureByName(dataSet, "X", true);
						MIRFeature columnYFeature = getFeatureByName(dataSet, "Y", true);
						boolean detectedRemovedColumn = false;
						// Both sides are checked; if either uses a removed column, one warning
						// names the calculation.
						detectedRemovedColumn |= importDataRelationshipsCalculationColumn(columnXDependencies, columnXFeature);
						detectedRemovedColumn |= importDataRelationshipsCalculationColumn(columnYDependencies, columnYFeature);
						if (detectedRemovedColumn) {
							MBI_TISF.WRN_CALCULATION_USES_REMOVED_COLUMNS.log(logger, calculationExecution.getUniqueName());
						}
						// Each extra result column present in the set gets both X and Y columns as
						// sources. For "ChiSquare" these are "Chi2-stat", "Df", "N" and "p-value".
						String[] extraColumns = calculationResults.get(comparisonMethod);
						if (extraColumns != null) {
							for (String columnName : extraColumns) {
								MIRFeature createColumn = getFeatureByName(dataSet, columnName, true);
								importDataRelationshipsCalculationColumn(columnXDependencies, createColumn);
								importDataRelationshipsCalculationColumn(columnYDependencies, createColumn);
							}
						} else {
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
						// The on-demand definition is found by the producer's function context;
						// without it the producer is logged as unknown.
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
					   	// The refresh computer is preferred as the function implementation;
					   	// otherwise the function found by context supplies it.
					   	DataFunctionImpl functionImpl = (DataFunctionImpl)needsRefreshComputer;
					   	if (functionImpl != null) {
					   		dataFunction = functionImpl.getFunction();
					   	} else if (dataFunction != null) {
							functionImpl = dataFunction.getFunctionImpl();
					   	}
					   	if (dataFunction != null) {
							// Outputs of the function are mapped into this producer's data set.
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
				// Frozen data keeps its columns, so they pass through to the base producer.
				propagateColumns(dataSet, getDataProducerDataSet(original), null);
				importTableColumnProducer(original);
			}
		} else if (producer instanceof DataAccessColumnProducer) {
			DataAccessColumnProducer producerWithColumns = (DataAccessColumnProducer)producer;
			ManagedDataConnection connection = producerWithColumns.getDataConnectionReference();
			ImmutableDataTableSchema tableSchema = producerWithColumns.getTableSchema();
			SystemGuid tableKey = producerWithColumns.getVirtualJoinViewId();
			// A database producer is a leaf: its columns come from a view of the plan's
			// connection, so there is no recursive call.
			DataConnection planConnection = getDataConnection(connection);
			DataTableSchema planTableSchema = parseImmutableDataTableSchema(tableSchema);
			VirtualJoinView view = getView(tableKey, planConnection);
			// Without a known connection and view, the producer's set is left without sources.
			if (planConnection != null && view != null) {
				MIRDataSet viewDataSet = importView(view, planConnection, planTableSchema);
				// Producer columns are matched by physical name, then by external id, against the
				// view's columns.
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
					// The view's input parameters are linked only when the producer carries its
					// on-demand definition.
					importDataOnDemandInputParameters(dataOnDemand, viewDataSet, view);
				}
			}
		} else if (producer instanceof RemoveColumnsColumnProducer) {
			RemoveColumnsColumnProducer removeColumnsProducer = (RemoveColumnsColumnProducer)producer;
			DataColumnProducer original = removeColumnsProducer.getProducer();
			MIRDataSet originalDataSet = getDataProducerDataSet(original);
			// Remaining columns pass through to the original producer.
			propagateColumns(dataSet, originalDataSet, null);
			List<DataColumnSignature> removedColumns = removeColumnsProducer.getRemovedColumns();
			if (removedColumns != null) {
				for (DataColumnSignature column : removedColumns) {
					// Removed columns are created in the original set without mapping, so they
					// stay visible upstream.
					createColumn(originalDataSet, column);
				}
			}
			importTableColumnProducer(original);
		} else {
			MBI_TISF.UNKNOWN_DATA_PRODUCER.log(logger, displayName);
		}
		return dataSet;
	}

	private void initializeCalculationResults() {
		// Each array lists the extra result columns a comparison method adds; methods not listed
		// only log that they are unsupported.
		calculationResults.put("Anova", new String[] {"dfBtwn", "dfWthn", "FStat", "N", "S2Btwn", "S2Wthn", "p-value"});
		calculationResults.put("LinearRegression", new String[] {"Df", "FStat", "N", "R", "RSq", "p-value"});
		calculationResults.put("ChiSquare", new String[] {"Chi2-stat", "Df", "N", "p-value"});
		calculationResults.put("Spearman", new String[] {"Df", "FStat", "Rank R squared", "Rank R", "p-value"});
	}

	private boolean importDataRelationshipsCalculationColumn(DataColumnCalculationDependencyCollection columnDependencies, MIRFeature columnFeature) {
		boolean detectedRemovedColumn = false;
		// A null dependency collection or feature links nothing and reports no removed column.
		if (columnDependencies != null) {
			if (columnFeature != null) {
				MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(columnFeature, true);
				List<DataColumn> columns = new ArrayList<DataColumn>();
				for (DataColumnCalculationDependency dependency : columnDependencies.getDependencies()) {
					SystemObject dependencyObject = dependency.getDependency();
					// Dependencies may be live columns or references to removed columns; both are
					// collected, and only live ones become sources.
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

	private boolean getDataColumn(
			PersistedZombieCrossReference<DataColumn> dependencyObject, List<DataColumn> columns) {
		boolean detectedRemovedColumn = false;
		KeyedZombieHolder zombieHolder = dependencyObject.getZombieHolder();
		DataColumn value = dependencyObject.getValue();
		// A live value is kept; otherwise the zombie is inspected.
		if (value != null) {
			columns.add(value);
		} else if (zombieHolder != null) {
			RemovedDataColumn asColumn = (RemovedDataColumn)zombieHolder.getZombie();
			if (asColumn != null) {
				// A removed column is logged and reported as true.
				BLIB.DBG_DEBUG.log(logger, "Detected dependency on removed column: " + asColumn.getName());
				detectedRemovedColumn = true;
			}
		} else {
			// A reference with neither value nor holder is also reported as removed.
			detectedRemovedColumn = true;
		}
		return detectedRemovedColumn;
	}

    /**
     * Getname of a dataFunctionImpl
     *
     * @param dataFunction data function
     * @return name of spotfire function DataFunction.Name + " (" + DataFunctionDefinition.DisplayName + ")"
     */
    private String getFunctionName(DataFunctionImpl dataFunction) {

        // initialise
        String functionName = "";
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

        return functionName;
    }
    
     private DataFunctionDefinition getFunctionDefinition(DataFunctionImpl impl) throws MIRException {
        DataFunctionDefinition ret = impl.getFunctionDefinition();
        // Definitions are parsed once; a definition already in the list is returned without
        // calling parseData again.
        if (ret != null && !parsedFunctionDefinitions.contains(ret)) {
            parsedFunctionDefinitions.add(ret);
            ret.parseData(logger);
        }
        return ret;
    }

    /**
     * Create Tibco Foe object with the internal column
      *
     * @param column : internal object
     */
    private void importTableCalculatedColumn(DataColumn column) {
        
       // The feature was registered by importTableColumn; the operation and sources are added to
       // its map here.
       MIRFeature feature = getFeature(column);
       
        DataColumnImpl dataColumnImpl = column.getSource();
        DataColumnProducer producer = null;
        String operation = "";

        // The operation depends on the column kind: calculated and hierarchy columns use their
        // expression text, function results use the function name; others keep "".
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
            // Derived columns list the columns and properties their mapper refers to as sources.
            for (MIRFeature sourceFeature : sourceFeatures) {
                // add a link indicating the column derives from this other column
                MIRBridgeLib.addSourceFeature(featureMap, sourceFeature);
            }
        } else if (producer instanceof ExternalColumnProducer) {
            // Or did the column come from an external producer like a model
			DocumentNode parent = ((ExternalColumnProducer) producer).getNeedsRefreshComputer();
            if (parent != null) {
				if (parent instanceof DendrogramPruning) {
                    Dendrogram dendrogram = ((DendrogramPruning) parent).getDendrogram();
                    if (dendrogram != null) {
                        DataTable dataTable = dendrogram.getDataTableReference();
                        if (dataTable != null) {
                            DataColumnCollection columnCollection = dataTable.getColumns();
                            if (columnCollection != null) {
                                // A dendrogram pruning result is fed by every column of the
                                // dendrogram's table.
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
					// A function result is fed by every column referenced by the function's
					// expression inputs.
					connectDestinationFeatureToAllFunctionInputs(((DataFunctionImpl)parent).getInputs(), feature);
                } else {
                    BLIB.DBG_DEBUG.log("TODO: support CalculatedColumnProducer: " + parent.getClass().getSimpleName());
                }
            }	
        } else if (producer instanceof CalculationColumnProducer) {
			Calculation calculation = ((CalculationColumnProducer)producer).getCalculationExecution();
            if (calculation != null) {
                if (calculation instanceof NetworkCalculation) {
                    NetworkCalculationSettings settings =((NetworkCalculation)calculation).getCalculationSettings();
                    if (settings != null) {
                        DataColumn col = settings.getIdColumn();
                        if (col != null ) {
                            // Network results use the id column as their only source.
                            MIRBridgeLib.addSourceFeature(featureMap, getFeature(col));
                            // TODO: Need to check that calculated (derived) features aren't connected to input
                            // features that has nothing to do with how the result was computed (especially
                            // relevant for operations like SUM/AVERAGE, etc)
                        }
                    }
                } else if (calculation instanceof KMeansCalculation) {
			        KMeansCalculationSettings settings = ((KMeansCalculation)calculation).getCalculationSettings();
                    if (settings != null) {
                        DataColumnCalculationDependencyCollection dependencies = settings.getColumnDependencies("InputColumns");
                        if (dependencies != null) {
                            // K-means results are fed by the calculation's "InputColumns"
                            // dependencies.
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
        
        if (inputReference instanceof DataOnDemandFunctionInputReferenceExpression) {
            DataOnDemandFunctionInputReferenceExpression expressionReference = (DataOnDemandFunctionInputReferenceExpression) inputReference;
            DataOnDemandParameter parameter = expressionReference.getParameter();
            // Columns and properties in the expression control the filtered column rather than
            // feeding its values.
            List<MIRFeature> controlFeatures = getFeatures(expressionReference.getExpression());
            if (parameter instanceof DataOnDemandFilterParameter) {
                // the filtered column is controlled by the expression columns
                addControlFeatures(createColumn(box, ((DataOnDemandFilterParameter) parameter).getSignature()),
                        controlFeatures);
            } else if (parameter instanceof DataOnDemandNamedParameter) {
                String parameterName = ((DataOnDemandNamedParameter) parameter).getParameterName();
                if ((view != null ? view.getPromptDefinition(parameterName) : null) != null) {
                    // prompt parameters are not imported
                }
            }
        } else if (inputReference instanceof DataOnDemandFunctionInputReferenceRange) {
            DataOnDemandFunctionInputReferenceRange rangeReference = (DataOnDemandFunctionInputReferenceRange) inputReference;
            DataOnDemandParameter parameter = rangeReference.getParameter();
            MIRFeature rangeFeature = null;
            if (parameter instanceof DataOnDemandFilterParameter) {
                // A range on a filter parameter gets a column by the signature's name, typed
                // undefined when new; other parameters leave it null.
                rangeFeature = createColumn(box, ((DataOnDemandFilterParameter) parameter).getSignature().getName(), null);
            }
            DataOnDemandFunctionInputReference lowerBound = rangeReference.getLowerBound();
            DataOnDemandFunctionInputReference upperBound = rangeReference.getUpperBound();
            // Each bound that is an expression adds its columns as control features; a null range
            // column is ignored by addControlFeatures.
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
                if (propertyClass.equals("Document")
                        && (DataProperty) documentPropertiesByName.get(propertyName) != null) {
                    // document properties are not connected
                }
            }
        } else if (inputReference != null) {
            // Unsupported reference kinds are only logged.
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
        // A null destination does nothing, which lets callers pass an optional column.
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
        
        DataFunctionInputCollectionImpl input = impl.getInputs();
        
        if (output instanceof ReplaceDataOutputImpl) {
            // A replace-data output feeds every column of the referenced producer's data set from
            // all function inputs.
            ExternalProducerReference extDataTableRef = (ExternalProducerReference) ((ReplaceDataOutputImpl) output).getReference();
            if (extDataTableRef != null) {
                importDataFunctionOutputTable(function, input, extDataTableRef.getReference());
            }
        } else if (output instanceof PropertyOutputImpl) {
            PropertyReference propertyReference = (PropertyReference) ((PropertyOutputImpl) output).getReference();
            if (propertyReference != null) {
                // A property output makes the property's report attribute depend on all function
                // inputs.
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
                        // A columns output reaches its column through columnProducers, filled when
                        // table columns were imported.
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
            // Other output kinds are only logged.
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
        
        // Recorded before outputs are handled, so importDataManager does not import this function
        // again.
        importedFunctions.add(importedDataFunction);
        
        if (dataFunctionImpl != null) {
            DataFunctionOutputCollectionImpl dataFunctionOutput = dataFunctionImpl.getOutputs();
            if (dataFunctionOutput != null) {
                // Each named output is handled separately.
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
                // The function name becomes the data set's operation.
                MIRBridgeLib.getDestinationOfClassifierMap(virtualBox, true).setOperation(impl.getName());
                SortedSet<MIRFeature> features = (SortedSet<MIRFeature>) (SortedSet) virtualBox.getFeatures();
                // Only columns already present in the data set are linked to the inputs.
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
        
        // The feature map is created even when there are no inputs.
        MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(destinationFeature, true);
        
        if (inputs != null) {
            for (Map.Entry entry : inputs.getInputs().entrySet()) {
                DataFunctionInputImpl value = (DataFunctionInputImpl) entry.getValue();
                // Only expression inputs contribute: the columns and properties they reference
                // become sources; other input kinds are logged.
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
        
        // The definition is parsed before its connection and view ids are read.
        DataFunctionDefinition innerDataFunctionDefinition = getFunctionDefinition(innerOnDemand);
        
        if (innerOnDemand instanceof ConnectorImportDataOnDemandImpl) {
            // spotfireConnectorImport
            
            String managedDataConnectionId = innerDataFunctionDefinition.getManagedDataConnectionId();
            String virtualJoinViewId = innerDataFunctionDefinition.getVirtualJoinViewId();
            
            // get connection
            DataConnection dataConnection = getDataConnection(managedDataConnectionId);
            // Both ids come from the definition; a missing connection or view skips the view
            // import but not the inputs and outputs.
            VirtualJoinView virtualJoinView = getView(virtualJoinViewId, dataConnection);

            if (dataConnection != null && virtualJoinView != null) {
                // get view and its table
                MIRDataSet virtualJoinViewBox = importView(virtualJoinView, dataConnection,
                        dataConnection.getTable(virtualJoinView.getBaseTableName()));
                // map view columns to the data set
                connectColumns(box, virtualJoinViewBox, null);
                importDataOnDemandInputParameters(innerOnDemand, virtualJoinViewBox, virtualJoinView);
            }

            // inputs
            DataFunctionInputCollectionImpl inputCollection = innerOnDemand.getInputs();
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
            // Information link definitions import the link into the producer's set; parameters are
            // linked without a view.
            InformationLinkElement informationLink = informationLinkDataOnDemand.getInformationLink();
            if (informationLink != null) {
                importInformationLink(informationLink, box);
            }
            // get parameters
            importDataOnDemandInputParameters(innerOnDemand, box, null);
        }
    }

	private void importDataOnDemandInputParameters( BaseDataOnDemandImpl aDataOnDemand,
		MIRDataSet aDataSet, VirtualJoinView aView) throws MIRException
	{
		DataFunctionDefinition lDefinition = getFunctionDefinition(aDataOnDemand);
		// Each input reference of the on-demand definition is imported against the data set and
		// view.
		for( DataOnDemandFunctionInputReference lReference : aDataOnDemand.getInputReferences())
		{
			importDataOnDemandInputReference(lReference, aDataSet, aView, lDefinition);
		}
	}

	private void importInformationLink(InformationLinkElement aInformationLink,
		MIRDataSet aDataSet) throws MIRException
	{
		String lInformationLinkId = aInformationLink.getGuid();
		String lInformationLinkName = aInformationLink.getName();
		// One connection per information link id; the description and type are refreshed on every
		// import.
		MIRStoreConnection lConnection = importInformationLinkConnection(lInformationLinkId, lInformationLinkName, aInformationLink.getPath());
		lConnection.setDescription(aInformationLink.getDescription());
		checkGenericOdbcConnectionType(lConnection);
		MIRClassifierMap lClassifierMap = MIRBridgeLib.getDestinationOfClassifierMap(aDataSet, true );
		List<InformationLinkSql> lInformationLinkSql = aInformationLink.getSql();
		// Without SQL, a placeholder query named after the link stands in for the source.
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
					// Data set columns are matched by their external id; each is fed by the
					// library column named by the element, when both exist.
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
					// Join references are only looked up.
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
					// The data source is only looked up.
					lookupLibraryItem(lDataSourceId.toString());
				}
				String lFullText = lSql.getGeneratedQuery();
				// The generated query is preferred; the modified query is used when the generated
				// one is missing or empty.
				if( (lFullText == null) || lFullText.isEmpty())
					lFullText = lSql.getModifiedQuery();
				// the query is parsed with its conditions placeholder replaced, then stored as is
				lClassifierMap.setOperation(lFullText.replace("<conditions>", "true"));
				SQLExpressionParser lParser = new SQLExpressionParser(logger, this);
				// The dialect follows the connection's data store.
				setConnectionType( lParser,lConnection);
				lParser.setConnection( lConnection);
				lParser.parse( lClassifierMap);
				// With several SQL entries the map keeps the text of the last one.
				lClassifierMap.setOperation(lFullText);
			}
		}
		List<?> lStaticFilters = aInformationLink.getStaticFilters();
		if( (lStaticFilters != null) && (lStaticFilters.isEmpty() == false))
		{
		}
	}

	private Item lookupLibraryItem( String aLibraryID)
	{
		Item lResult = null;
		if( (aLibraryID != null) && aLibraryID.isEmpty() == false)
		{
			// Null, empty and the fixed id compared here give null, as does the absence of a
			// connections list.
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

	private void setConnectionType( SQLExpressionParser aParser, MIRStoreConnection aConnection)
	{
		// The connection's data store must be set before this, since the database type is derived
		// from it.
		int lDataStoreType = MIRDataTypeLib.getDataStore(aConnection).getDataStoreType();
		int lDatabaseType = MIRExpressionAnalyzer.getExpressionDatabaseType(lDataStoreType);
		aParser.setDatabaseType(lDatabaseType);
	}

	private VirtualJoinView getView(SystemGuid aViewId, DataConnection aDataConnection)
	{
		VirtualJoinView lView = null;
		// Null connection gives null.
		if( aDataConnection != null)
		{
			lView = aDataConnection.getVirtualJoinView(aViewId);
		}
		return lView;
	}

	private VirtualJoinView getView(String aViewGuid, DataConnection aDataConnection)
	{
		VirtualJoinView lView = null;
		// Same lookup as the GUID version, with the view id as a string.
		if( aDataConnection != null)
		{
			lView = aDataConnection.getVirtualJoinView(aViewGuid);
		}
		return lView;
	}

	private MIRDataSet importView(VirtualJoinView aView, DataConnection aDataConnection, DataTableSchema aSchema) throws MIRException
	{
		BLIB.DBG_DEBUG.log(logger, "uses VirtualJoinView: " + aView.getId());
		BLIB.DBG_DEBUG.log(logger, "uses base table: " + aView.getBaseTableName());
		// The connection is created or reused through the connections cache.
		MIRStoreConnection lConnection = importDataConnection(aDataConnection);
		MIRClassifierMap lClassifierMap = null;
		MIRDesignPackage lFolder = getViewsPackage();
		// A view data set is reused by name, so repeated references share one set.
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
		// The schema is imported every call; columns are reused by name, so repeats add only new
		// links.
		importDataTableSchema( aSchema, lConnection, lDataSet);
		return lDataSet;
	}

	private void propagateColumns(MIRDataSet aDestination, MIRClassifier aSource, List<MIRFeature> aIgnore)
	{
		// A null destination is skipped.
		if( aDestination == null)
			return;
		for( MIRFeature lColumn : (SortedSet<MIRFeature>) (SortedSet) aDestination.getFeatures())
		{
			// Each non-calculated destination column gets a same-named column in the source,
			// created when missing, as its source. Example: "Sales" with physical name "SALES_AMT"
			// creates "SALES_AMT" in the source.
			String lColumnName = MIRBridgeLib.getPhysicalName(lColumn);
			if( isCalculated(lColumn) == false)
			{
				// Columns in the ignore list are skipped, keeping columns created downstream out
				// of upstream sets.
				if( (aIgnore == null) || (aIgnore.contains(lColumn) == false))
				{
					MIRFeature lFeature = createColumn(aSource, lColumnName, lColumn.getType());
					String lExternalId = getExternalId(lColumn);
					// The external id is copied to the new source column, keeping external-id
					// matching possible further upstream.
					setExternalId(lFeature, lExternalId);
					MIRFeatureMap lMap = MIRBridgeLib.getDestinationOfFeatureMap(lColumn, true);
					MIRBridgeLib.addSourceFeature(lMap, lFeature);
				}
			}
		}
	}

	private void setExternalId(MIRFeature aFeature, String aExternalId)
	{
		// The external id lives in the stereotype and is only set when empty, so the first value
		// is kept.
		if( aFeature.getStereotype().isEmpty())
			aFeature.setStereotype(aExternalId);
	}	

	private String getExternalId(MIRFeature aFeature)
	{
		return aFeature.getStereotype();
	}

	private void connectColumns(MIRDataSet aDestination, MIRClassifier aSource, List<MIRFeature> aIgnore)
	{
		if( aDestination == null)
			return;
		// The destination is mapped from the source classifier, and columns are matched without
		// creating new ones.
		MIRClassifierMap lClassifierMap = MIRBridgeLib.getDestinationOfClassifierMap(aDestination, true);
		MIRBridgeLib.addSourceClassifier(lClassifierMap, aSource);
		for( MIRFeature lDstColumn : (SortedSet<MIRFeature>) (SortedSet) aDestination.getFeatures())
		{
			// The feature map is created for every column, calculated ones included.
			MIRFeatureMap lFeatureMap = MIRBridgeLib.getDestinationOfFeatureMap(lDstColumn, true);
			String lColumnName = MIRBridgeLib.getPhysicalName(lDstColumn);
			if( isCalculated(lDstColumn) == false)
			{
				if( (aIgnore == null) || (aIgnore.contains(lDstColumn) == false))
				{
					// Matching tries the physical name first, then the external id; an unmatched
					// column is logged and left without a source.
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

	private MIRDesignPackage getDataSourcesPackage()
	{
		if( dataSourcesPackage == null)
		{
			// Created on first use, so a document without data sources or transformations has no
			// such package.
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
			// Created on first use, like the data sources package.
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
			// Created on first use by importView.
			viewsPackage = new MIRDesignPackage();
			viewsPackage.setName("Views");
			model.addDesignPackage(viewsPackage);			
		}
		return viewsPackage;
	}

	private Map<String, String> parseConnectionString(String aConnectionString)
	{
		Map<String,String> lResult = new HashMap<String,String>();
		if( aConnectionString != null)
		{
			if( aConnectionString.isEmpty() == false)
			{
				// Example: "Dsn=Sales;Uid=u;Trusted" gives Dsn to "Sales", Uid to "u" and Trusted
				// to ""; a part "a=b=c" keeps "b=c" as value. Names keep their case and are not
				// trimmed.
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

	private MIRDataSet importDataSource(DataSource aDataSource, String aConnectionId)
		throws MIRException
	{
		// The document title wins over the given name; file sources may then override it.
		String lDisplayName = computeDisplayName(aDataSource, aConnectionId);
		MIRDataSet lDestination = getDataSourceDataSet( aDataSource, lDisplayName);
		MIRClassifierMap lClassifierMap = MIRBridgeLib.getDestinationOfClassifierMap( lDestination, true);
		if( aDataSource instanceof DatabaseDataSource)
		{
			SQLExpressionParser lParser = new SQLExpressionParser(logger, this);
			DatabaseDataSourceSettings lSettings = ((DatabaseDataSource) aDataSource).getSettings();
			if( lSettings != null)
			{
				// Database connections are keyed by display name with store type 0, so sources
				// with the same name share one connection.
				MIRStoreConnection lConnection = createConnection(lDisplayName, (byte) 0);
				String lProviderName = lSettings.getProvider();
				String lConnectionString = lSettings.getConnectionString();
				Map<String,String> lConnectionAttr = parseConnectionString( lConnectionString);
				if( "System.Data.Odbc".equals(lProviderName))
				{
					// The keys are compared with their exact case, "Dsn" first and then "filedsn";
					// the DSN is only logged.
					String lDsn = lConnectionAttr.get("Dsn");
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
				// A known provider sets the connection's data store; an unknown one is reported
				// and the connection falls back to ODBC.
				if( lProviderType != null)
				{
					MIRDataTypeLib.setDataStore(lConnection, lProviderType);
				}
				else
				{
					ProviderType.complainUnknownType(lProviderName);
					lConnection.setSystemType("ODBC");
				}
				// A generic ODBC connection may still get its type from the "-connection.cast"
				// option.
				checkGenericOdbcConnectionType( lConnection);
			
				lConnection.setConnection(lConnectionString);
				lClassifierMap.setOperation( lQuery);
				setConnectionType( lParser,lConnection);
				lParser.setConnection( lConnection);
				// The SQL statement is parsed as the data set's operation so its tables and
				// columns become sources.
				lParser.parse( lClassifierMap);
			}
		}
		else if( aDataSource instanceof SbdfLibraryDataSource)
		{
			String lName = ((SbdfLibraryDataSource) aDataSource).getName();
			String lPath = ((SbdfLibraryDataSource) aDataSource).getPath();
			SystemGuid lLibraryId = ((SbdfLibraryDataSource) aDataSource).getLibraryId();
			MIRStoreConnection lConnection = getLibraryConnection();
			MIRConnectionNamespace lNamespace = MIRBridgeLib.createFakeRootNamespace(lConnection);
			// Example: path "/Data/Sales/Orders" with name "Orders" gives folders "Data" then
			// "Sales" and a table "Orders" in "Sales"; empty segments are skipped.
			String[] lParts = lPath.split("/");
			for( int lIndex = 0; lIndex < lParts.length; lIndex++)
			{
				String lDirectoryName = lParts[lIndex];
				if( isEmpty(lDirectoryName))
					continue;
				// the last path segment naming the item itself is not a folder
				if( lIndex == (lParts.length - 1))
				{
					// The last segment is not a folder when it equals the item's name.
					if( lDirectoryName.equals(lName))
						break;
				}
				// Without a root namespace, the first folder is created on the connection itself.
				if( lNamespace == null)
				{
					lNamespace = createConnectionNamespace(lConnection, lDirectoryName);
				}
				else
				{
					lNamespace = createConnectionNamespace(lNamespace, lDirectoryName);
				}
			}
			MIRClassifier lTable = createTable(lConnection, lNamespace, lName, new MIRDelimitedFileDescriptor());
			lTable.setNativeType("SBDF File");
			// The native id is the library GUID, or "" when it is missing.
			lTable.setNativeId((lLibraryId != null) ? lLibraryId.toString() : "");
			MIRBridgeLib.addSourceClassifier(lClassifierMap, lTable);
			propagateColumns(lDestination, lTable, null);
		}
		else if( aDataSource instanceof FileDataSource)
		{
			String lFilePath = ((FileDataSource) aDataSource).getFilePath();
			StringBuilder lContainerName = new StringBuilder();
			// The file path yields its container namespace and fills the container name; the store
			// connection is the one owning that namespace.
			MIRConnectionNamespace lContainer = MIRBridgeLib.getConnectionNamespace(model, lFilePath, lContainerName);
			MIRStoreConnection lConnection = MIRBridgeLib.getStoreConnection(lContainer);
			MIRClassifier lTable = null;
			// Types not listed below, and text or Excel sources without settings, leave lTable
			// null, and then no source table is linked.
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
					// An Excel file becomes a workbook namespace named after the file, holding one
					// table per worksheet.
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
			if( lTable != null)
			{
				MIRBridgeLib.addSourceClassifier(lClassifierMap, lTable);
				propagateColumns(lDestination, lTable, null);
			}
		}
		else if( aDataSource instanceof DataTableDataSource)
		{
			SystemGuid lDataTableId = ((DataTableDataSource) aDataSource).getDataTableId();
			if( lDataTableId != null)
			{
				// The source table must already be registered, which the first table pass ensures;
				// otherwise the table is reported as unknown.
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
			// A resolved link element is imported fully; otherwise a placeholder query stands in
			// for the link.
			if( lInformationLinkElement != null)
			{
				importInformationLink( lInformationLinkElement, lDestination);
			}
			else
			{
				MIRStoreConnection lConnection = importInformationLinkConnection(lInformationLinkId, lDisplayName, lPathToInformationLink);
				checkGenericOdbcConnectionType( lConnection);
				MIRClassifier lSource = createMissingInformationLinkQuery(lConnection, lDisplayName);
				MIRBridgeLib.addSourceClassifier(lClassifierMap, lSource);
				for( MIRFeature lDstColumn : (SortedSet<MIRFeature>) (SortedSet) lDestination.getFeatures())
				{
					String lExternalId = getExternalId(lDstColumn);
					// Each destination column gets a library column found by its external id as
					// source.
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
			// The warning is logged for every information link source, even after its lineage was
			// imported.
			MBI_TISF.WRN_DATASOURCE_TYPE_NOT_SUPPORTED.log(logger, "InformationLink");
		}
		return lDestination;
	}

	private MIRClassifier createMissingInformationLinkQuery(
		MIRStoreConnection aConnection, String aText)
	{
		// Each call adds a new connection package to hold the placeholder query.
		MIRConnectionPackage lQueriesFolder = new MIRConnectionPackage();
		aConnection.addConnectionPackage(lQueriesFolder);
		// The placeholder's kind follows the connection's store type, as in createTable.
		MIRClassifier lResult = createTable(aConnection, lQueriesFolder, aText, null);
		return lResult;
	}

    /**
     * Create column in an Information Link for Library elements
     * @param containerFeature
     * @param libObj
     * @return
     */
    private MIRFeature createMissingInformationLinkColumn(MIRClassifier containerFeature, String libObj) {
        MIRFeature result = null;
        
        // An empty id gives null; otherwise a library item of kind Column supplies the column
        // name.
        if (!libObj.isEmpty()) {
            Item item = lookupLibraryItem(libObj);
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
            if ((connectionType != null) && !connectionType.isEmpty()) {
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
        MIRDataSet result = dataTransformations.get(dataTransformation);
        if (result == null) {
            result = new MIRDataSet();
            // Named by the transformation type's display name; duplicates get a unique name with
            // '_'.
            result.setName(dataTransformation.getTypeIdentifier().getDisplayName());
            result.setNativeType("Data Transformation");
            result.setNativeId(dataTransformation.getTransformationId().toString());
            // The stereotype keeps the transformation class name, telling apart transformations
            // with the same display name.
            result.setStereotype(dataTransformation.getClass().getSimpleName());
            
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
        MIRDataSet result = dataSources.get(dataSource);
        if (result == null) {
            result = new MIRDataSet();
            // The name is only used at creation; later calls for the same source return the first
            // set.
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
        String displayName = ds.getDocumentTitle();
        // The document title wins; the given name is the fallback.
        if ((displayName == null) || displayName.isEmpty()) {
            displayName = name;
        }

        // Where data comes from (for FileDataSource classes)
        if (ds instanceof FileDataSource) {
            boolean dataFromClipboard = ((FileDataSource)ds).isDataFromClipboard();
            boolean dataOriginIsStream = ((FileDataSource)ds).isDataOriginIsStream();
            // File data from the clipboard or a stream is named after that origin instead: an
            // Excel clipboard worksheet "Sheet1" gives "Clipboard (Worksheet - Sheet1)".
            if (dataFromClipboard) {
                 if(ds instanceof Excel2FileDataSource){
                     Excel2DataSourceSettings settings = ((Excel2FileDataSource) ds).getSettings();
                     displayName = "Clipboard (Worksheet - " + settings.getWorksheetName() + ")";
                 }else if (ds instanceof TextFileDataSource || ds instanceof StdfFileDataSource){
                     displayName = "Clipboard";
                 }
            } else if (dataOriginIsStream) {
                displayName = "Data from stream";
            } else { //Base file document (no special prefixes)
                
            }
        }else if(ds instanceof GenerateDataSource){
            // Generated and embedded sources always use fixed names.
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
        
        // The name is computed once per producer; the empty string is cached too.
        String result = dataProducerDisplayNames.get(producer);
        if (result == null) {
            result = "";
           if(producer instanceof AddColumnsColumnProducer){
               result = "Added columns";
           }else if(producer instanceof AddRowsColumnProducer){
               result = "Added rows";
           }else if(producer instanceof DataAccessColumnProducer){
               DataAccessColumnProducer dataAccessProducer = (DataAccessColumnProducer) producer;
               ManagedDataConnection mdcGuid = dataAccessProducer.getDataConnectionReference();
               SystemGuid vjvGuid = dataAccessProducer.getVirtualJoinViewId();
               
               DataConnection dataConnection = this.getDataConnection(mdcGuid);
               VirtualJoinView joinView = this.getView(vjvGuid, dataConnection);
               if(dataConnection != null && joinView != null){
                   // Database producers are named "view (connection)", such as "Orders (Sales
                   // DB)", when both are found.
                   result = joinView.getName() + " (" + dataConnection.getName() + ")" ;
               }
           }else if(producer instanceof DataTransformationColumnProducer){
               result = "Added transformations";
           }else if(producer instanceof RemoveColumnsColumnProducer){
               result = "Deleted columns";
           }else if(producer instanceof RemoveRowsColumnProducer){
               result = "Deleted rows";
           }else if(producer instanceof SourceColumnProducer){              
               // A table-sourced producer is named after its source table; otherwise the data
               // flow's title, then the data source's name, is used.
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
                   if (result.isEmpty()) {
                        DataSource dataSource = dataflow.getDataSource();
                        result = computeDisplayName(dataSource, result);
                   }
               }
           }else if(producer instanceof ExternalColumnProducer){             
               DocumentNode needsRefresh = ((ExternalColumnProducer) producer).getNeedsRefreshComputer();
               if(needsRefresh == null){
                   result = "(Unknown)";
               }else if(needsRefresh instanceof BaseDataOnDemandImpl){
                   // On-demand definitions are parsed first, then named by view and connection or
                   // by the information link's name.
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
                   // Function results use the function name, with its display name when different.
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
               // Calculation producers use the calculation's unique name.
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
            String producerKey = dataColumnProducer.getProducerKey();
            // The description is built every call but only stored when the set is created.
            // Example: "ProducerKey: k1", then "PersistentDataTable: t1" and
            // "PersistentDataColumns: A,B" on separate lines.
            String description = "ProducerKey: " + producerKey;

            PersistentDataTable dt = persistentTablesByProducerKey.get(producerKey);
            if (dt != null) {
                String tableId = dt.getTableId();

                description += ("\nPersistentDataTable: " + tableId);

                List<String> cols = new ArrayList<>();
                for (PersistentDataColumn col : dt.getColumns()) {
                        cols.add(col.getName());
                }
                description += ("\nPersistentDataColumns: " + String.join(",", cols));
            }

            // One set per producer; later calls reuse it.
            MIRDataSet result = dataProducers.get(dataColumnProducer);
            if (result == null) {
                String nm = computeDisplayName(dataColumnProducer);
                result = new MIRDataSet();
                result.setName(nm);
                result.setNativeType("Data Producer");
                result.setNativeId(dataColumnProducer.getDocumentNodeId());
                result.setStereotype(dataColumnProducer.getClass().getSimpleName());
                result.setDescription(description);

                getDataProducersPackage().addNamespaceElementUniqueName(result, '_');

                dataProducers.put(dataColumnProducer, result);
            }        
            return result;
    }

	private MIRDataSet importDataTransformation(DataTransformation transformation, MIRDataSet parentDataSet)
	{
		MIRDataSet dataSet = getDataTransformationDataSet(transformation);

		// map to parent DataSet
		MIRBridgeLib.addSourceClassifier(MIRBridgeLib.getDestinationOfClassifierMap(dataSet, true), parentDataSet);

		// This list is shared with transformationCalculatedColumns, so columns added here are
		// excluded from later upstream passes.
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
						// The "[%C]" macro is replaced with the quoted column name before
						// evaluation: "Upper([%C])" for "city" becomes "Upper('city')".
						if (expression.contains("[%C]"))
						{
							String expressionStr = replaceExpressionMacro(expression, newFeatureName);
							result = expressionEvaluator.evaluateExpression(expressionStr);
						}

						// Only a non-empty string result names a new column; any other result
						// creates nothing.
						if (result instanceof String)
						{
							String expressionResult = (String) result;
							if (!expressionResult.isEmpty())
							{
								BLIB.DBG_DEBUG.log("Evaluated expression: " + expressionResult);

								// The renamed column takes the source column's type, is fed by it
								// and is marked as created here.
								MIRFeature feature = createColumn(dataSet, expressionResult, sourceFeature.getType());
								MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
								MIRBridgeLib.addSourceFeature(map, sourceFeature);
								map.setOperation(expressionResult);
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

						// A type change keeps the column name; the expression with its macro
						// replaced becomes the operation.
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
			// Unpivot creates a category and a result column, both fed by every value column and
			// both marked as created here.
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
				// Identity columns pass through with their own names.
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
			// A naming expression without "%C" or "%V" yields one result column named by it, fed
			// by every value column.
			if (!pivot.getResultNamingExpression().contains("%C") && !pivot.getResultNamingExpression().contains("%V"))
			{
				cdf = createColumn(dataSet, pivot.getResultNamingExpression(), null);
				cdfMap = MIRBridgeLib.getDestinationOfFeatureMap(cdf, true);
				calculatedColumnNames.add(cdf);
			}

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
					// Otherwise every non-identity column already in the set gets the aggregation
					// as operation: "Sum" over "Sales" gives "Sum(Sales)".
					for (MIRFeature mf : (SortedSet<MIRFeature>) (SortedSet) dataSet.getFeatures())
					{
						if (!ics.containsKey(mf))
						{
							calculatedColumnNames.add(mf);
							MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(mf, true);
							String op = aggregation.getAggregation();
							if (aggregation.getColumn() != null)
								op += "(" + aggregation.getColumn().getName() + ")";
							map.setOperation(op);
							MIRBridgeLib.addSourceFeature(map, sourceFeature);
						}
					}
				}
			}

			// Category columns control the results rather than feeding them.
			for (DataColumnSignature column : pivot.getCategoryColumns())
			{
				MIRFeature sourceFeature = createColumn(parentDataSet, column);

				if (cdf != null)
				{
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

					// Each added column takes its expression as operation and is marked as created
					// here.
					MIRFeature feature = createColumn(dataSet, newFeatureName, null);
					MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
					map.setOperation(newFeatureExpression);
					calculatedColumnNames.add(feature);
				}
			}

			// parse the calculated columns of the transformation
			SpotfireExpressionParser parser = new SpotfireExpressionParser(logger, this);
			// The parser resolves column names against this transformation's data set.
			parser.setContext(dataSet);

			for (MIRFeature calculatedColumn : calculatedColumnNames)
			{
				MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(calculatedColumn, true);
				try
				{
					parser.parse(map);
				}
				catch (MIRException e)
				{
					// Parse errors are logged and the remaining columns are still parsed.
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

						// Each selected source column feeds the replacement column, whose
						// operation has the source name in place of "[%C]".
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
			// The column keeps its name and is fed by the same-named upstream column.
			MIRFeature feature = createColumn(dataSet, sourceFeatureName, null);
			MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
			MIRBridgeLib.addSourceFeature(map, sourceFeature);

			String opString = map.getOperation();

			ExpressionTransformation expressionTransformation = replaceValuesTransformation
					.getExpressionTransformation();
			if (expressionTransformation != null)
			{
				for (ColumnReplacement replacement : expressionTransformation.getColumnReplacements())
				{
					String expression = replacement.getExpression();

					// Each replacement expression is appended with a newline: expressions "A" and
					// "B" add "A\nB\n" to any operation the column already has.
					opString += expression;
					opString += "\n";
				}
			}
			map.setOperation(opString);
		}
		else
		{
			BLIB.DBG_DEBUG.log("Transformation not supported: " + transformation.getClass().getSimpleName());
		}

		return dataSet;
	}

	private List<MIRFeature> getCalculatedColumnNames(DataTransformation transformation)
	{
		// Returns the same list on every call, so additions made by importDataTransformation are
		// seen by importTransformations.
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
		// The physical name is the external name, or the display name when none is given.
		if (physicalName == null || physicalName.isEmpty())
			physicalName = name;
		String externalId = column.getExternalId();
		DataType datatype = column.getDatatype();
		DataColumnImpl impl = column.getSource();
		String nativeType = getNativeType(impl);

		boolean isCalculated = false;

		// Only derived columns are treated as calculated and recorded for later processing.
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
				// The producer is recorded against its column so function outputs can find the
				// column later.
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
		// The external id is kept in the stereotype for matching across data sets.
		setExternalId(feature, externalId);
		feature.setNativeId(nativeId);
		feature.setNativeType(nativeType);
		dataSet.addFeatureUniqueName(feature);
		feature.setPosition((short) dataSet.getFeatureCount());
		// Registered by node id, which getFeature uses for every later column lookup.
		columnsByNativeId.put(nativeId, feature);
		if (isCalculated)
			calculatedColumns.add(column);

		importManagedDataProperties(impl.getDataPropertyContainer(), feature);

		// The type is set last, after managed properties.
		setType(feature, importDatatype(datatype));
	}

	private String getNativeType(DataColumnImpl column)
	{
		String result = "";

		if (column instanceof SourceColumnImpl)
		{
			SourceColumnImpl sourceColumn = (SourceColumnImpl) column;

			String columnType = sourceColumn.getColumnType();
			// Source columns are labeled "Frozen" only when their column type says so; other
			// source columns get "".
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
				// Calculated and hierarchy columns get their own labels; other owning derived
				// columns get "".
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
		// "Calculated", "Hierarchy" and "Mask" all count; "Frozen" and "" do not.
		boolean result = nativeType.equals("Calculated");

		result |= nativeType.equals("Hierarchy");
		result |= nativeType.equals("Mask");

		return result;
	}

	private String replaceExpressionMacro(String expression, String sourceFeatureName)
	{
		// Every occurrence is replaced: "Integer([%C])" with "Qty" gives "Integer('Qty')".
		return expression.replace("[%C]", "'" + sourceFeatureName + "'");
	}

	protected MIRConnectionDataPackage createSchema(MIRStoreConnection connection, String schemaName)
	{
		MIRDataPackage schema = null;
		// For store type 2 the schema is a namespace, the root one for an empty name; otherwise a
		// connection package by name, created when missing.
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
		// Any classifier with the same name is reused, ignoring the descriptor given.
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
			return null;
		}
		table.setName(tableName);
		schema.addNamespaceElementUniqueName(table);
		return table;
	}

	protected MIRFeature getFeatureByName(MIRClassifier table, String featureName, boolean usePhysicalNames)
	{
		MIRFeature column = null;
		// The physical name is tried first, then the logical name; exact when the flag is true,
		// case-insensitive otherwise.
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
		// Matches the stereotype, where external ids are stored; the first match wins.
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
		// A null signature gives null.
		if (dataColumnSignature != null)
		{
			feature = createColumn(dataSet, dataColumnSignature.getName(),
					importDatatype(dataColumnSignature.getDatatype()));
		}
		return feature;
	}

	protected MIRFeature createColumn(MIRClassifier classifier, String columnName, MIRType dataType) {

		// An existing column with that name is reused and its type left as it was.
		MIRFeature feature = getFeatureByName(classifier, columnName, true);

		if (feature == null) {
			// The feature kind follows the classifier: attributes for classes and files, data
			// attributes for data sets, connection features for connection classifiers; other
			// classifiers give null.
			if ((classifier instanceof MIRClass) || (classifier instanceof MIRFlatTextFile)) {
				feature = new MIRAttribute();
				((MIRAttribute) feature).setOptional(true);
			} else if (classifier instanceof MIRDataSet) {
				feature = new MIRDataAttribute();
				// Columns of stored procedure results are labeled "Data Attribute".
				if (classifier.getNativeType().equals("Result DataSet")) {
					feature.setNativeType("Data Attribute");
				}
				((MIRDataAttribute) feature).setOptional(true);
			} else if (classifier instanceof MIRConnectionClassifier) {
				feature = new MIRConnectionFeature();
				((MIRConnectionFeature) feature).setExternalId(columnName);
			} else {
				return null;
			}
			feature.setName(columnName);
			if (dataType != null) {
				setType(feature, dataType);
			} else {
				// A missing type becomes the "undefined" base type.
				setType(feature, getBaseType("undefined"));
			}
			classifier.addFeature(feature);
			// assign a column position ( last + 1 )
			feature.setPosition((short) classifier.getFeatureCount());

		}

		return feature;
	}

	private MIRBaseType getBaseType(String baseTypeName) {
		// The base type is looked up by name and created in the model when missing.
		MIRType type = MIRTypeLib.getType(model, baseTypeName, (short) 4);
		if (type == null) {
			type = MIRTypeLib.createBaseType(baseTypeName);
			model.addType(type);
		}
		return (MIRBaseType) type;
	}

	private void importDataProperty(DataProperty property) {
		String nativeId = property.getDocumentNodeId();
		String propertyName = property.getName(),
			   propertyDesc = property.getDescription(),
			   propertyValue = convertDataPropertyValueToString(property.getValue(), property.getDatatype());
		DataType dataType = property.getDatatype();
		boolean isVisible = true;

		{
			String attributesStr = property.getAttributes();
			if (attributesStr != null) {
				// A property is visible when it has no attributes or its attributes contain
				// "IsVisible".
				isVisible = attributesStr.contains("IsVisible");
			}
		}

		if (isVisible) {
			// Visible properties become attributes of "Document Properties", with their value as
			// operation.
			MIRReportDataSet reportDataSet = getReportDataSet("Document Properties");
			MIRReportAttribute reportAttribute = new MIRReportAttribute();
			reportAttribute.setName(propertyName);
			reportAttribute.setDescription(propertyDesc);
			reportAttribute.setNativeId(nativeId);
			reportAttribute.setNativeType("Document Property");
			reportDataSet.addFeature(reportAttribute);
			reportAttribute.setPosition((short) reportDataSet.getFeatureCount());
			MIRBridgeLib.getDestinationOfFeatureMap(reportAttribute, true).setOperation(propertyValue);

			setType(reportAttribute, importDatatype(dataType));

			reportAttributesByNativeId.put(nativeId, reportAttribute);
			// Only visible properties are registered, so hidden ones cannot be linked through
			// getProperty.
			documentPropertiesByName.put(propertyName, property);
		}

		// Description and Keywords set the model and report description or stereotype whether or
		// not the property is visible.
		if (propertyName.equals("Description")) {
			model.setDescription(propertyValue);
			report.setDescription(propertyValue);
		} else if (propertyName.equals("Keywords")) {
			model.setStereotype(propertyValue);
			report.setStereotype(propertyValue);
		} else if (propertyName.equals("Preview.Thumb")) {
			Object value = property.getValue();
			// The preview comes from the blob's resource path, or from "Preview.png" when the
			// value is not a blob.
			if ((value != null) && (value instanceof BinaryLargeObject)) {
				ObjectReference embeddedBlob = ((BinaryLargeObject) value).getEmbeddedBlob();
				if (embeddedBlob != null) {
					EmbeddedResource embeddedResourceById = getEmbeddedResourceById(embeddedBlob.getReferenceId().toString());
					if (embeddedResourceById != null) {
						previewFile = archive.getFile(embeddedResourceById.getArchiveElementPath());
					}
				}
			} else {
				previewFile = archive.getFile("Preview.png");
			}
			importPreviewImage(model);
		}
	}

	private void importPreviewImage(MIRElement mirElement) {
		if ((previewFile != null) && previewFile.exists()) {
			// set the preview property
			if (_misc_importPreviewImage) {
				MIRUdpLib.setPropertyValue(MIRUdpLib.fetchPropertyType(model, mirElement.getElementType(), "Preview", (byte) 0x00, "Image", "",
						"SQL_BLOB", true), Base64.encodeFromFile(previewFile.getAbsolutePath()), mirElement);

			}
		}
	}

	private MIRReportDataSet getReportDataSet(String name) {

		// see if we already created the data set
		MIRReportDataSet dataSet = null;
		// The report's data sets are found by name, so each named set is created once.
		for (MIRClassifier reportClassifier : (SortedSet<MIRClassifier>) (SortedSet) report.getClassifiers()) {
			if (reportClassifier instanceof MIRReportDataSet && reportClassifier.getName().equals(name)) {
				dataSet = (MIRReportDataSet) reportClassifier;
				break;
			}
		}

		if (dataSet == null) {
			dataSet = new MIRReportDataSet();
			dataSet.setName(name);
			report.addClassifier(dataSet);
		}

		return dataSet;
	}

	private void importReportPage(Page page) {
		String nativeId = page.getDocumentNodeId();

		// Create a report page
		MIRReportPage mirReportPage = new MIRReportPage();
		mirReportPage.setNativeId(nativeId);
		// The page is added to the report before its name is known.
		MIRReportingLib.addReportItem(report, mirReportPage);
		pages.put(page, mirReportPage);

		// Get the pages name
		PreprocessorNode titleExpression = page.getTitleExpression();
		if (titleExpression != null) {
			// The name is the title expression text as written.
			mirReportPage.setName(titleExpression.getExpression());
		}

		MBI_TISF.STS_IMPORTING_PAGE.log(logger, mirReportPage.getName());

		// Collect the bounds of all visuals on the page.
		Map bounds = new TreeMap();
		VisualPanelCollection visualPanels = page.getVisualPanels();
		if (visualPanels != null) {
			// Bounds of each visual are collected for sorting by position.
			for (VisualPanel visualPanel: visualPanels.getItems())
				bounds.put(visualPanel.getVisual(), visualPanel.getRelativeBounds());
		}

		// Import the items
		{
			VisualPositionComparator comparator = new VisualPositionComparator(bounds);

			// Get all visuals for the current page
			VisualCollection visualCollection = page.getVisuals();
			if (visualCollection != null) {
				List<Visual> visuals = visualCollection.getItems();

				// Sort the list of visuals in respect of their position
				Collections.sort(visuals, comparator);

				for (Visual visual : visuals) {

					// Create the visual
					MIRReportItem item = importReportPageVisual(visual);
					// Add the visual to the current page.
					if (item != null) {
						// Imported visuals are added to the page and recorded for go-to-visual
						// actions.
						MIRReportingLib.addChildReportItem(mirReportPage, item);
						visualsMap.put(visual, item);
					}

				}
			}

			// Import panels.
			PanelCollection panelCollection = page.getPanels();
			if (panelCollection != null) {
				// Panels are imported after visuals so the active plot is usually already known.
				for (Panel panel : panelCollection.getPanels()) {
					MIRReportItem item = importReportPagePanel(panel);
					// Add the panel to the current page.
					if (item != null) {
						MIRReportingLib.addChildReportItem(mirReportPage, item);
					}
				}
			}
		}
	}

	private MIRReportItem importReportPagePanel(Panel panel) {
		MIRReportRectangle mirReportPanel = null;
		// Only visible details panels are imported; other panels give null.
		if (panel.isVisible() && panel instanceof DetailsOnDemandPanel) {
			mirReportPanel = new MIRReportRectangle();
			mirReportPanel.setName("Details-On-Demand");
			mirReportPanel.setNativeId(panel.getDocumentNodeId());
			mirReportPanel.setNativeType("Panel");

			Visual activePlot = ((DetailsOnDemandPanel) panel).getActivePlot();
			if (activePlot != null) {
				String visualId = activePlot.getDocumentNodeId();
				MIRReportItem mirReportItem = reportItemsById.get(visualId);
				// A plot not yet imported is imported now and added to the report itself.
				if (mirReportItem == null) {
					mirReportItem = importReportPageVisual(activePlot);
					MIRReportingLib.addReportItem(report, mirReportItem);
				}

				MIRReportingLib.addReferencedReportItem(mirReportPanel, mirReportItem);
			}
		}
		return mirReportPanel;
	}

	/**
	 * Content class to the object type created for it; the match is on the exact class.
	 */
	private static Map<Class<? extends VisualContent>, Short> visualizationTypes = new HashMap<Class<? extends VisualContent>, Short>();
	private static Map<Class<? extends VisualContent>, String> visualizationsDisplayName;

	static {
		visualizationTypes.put(BarChart.class, (short) 121);
		visualizationTypes.put(BoxPlot.class, (short) 121);
		visualizationTypes.put(CombinationChart.class, (short) 121);
		visualizationTypes.put(CrossTablePlot.class, (short) 126);
		visualizationTypes.put(DetailsOnDemandTablePlot.class, (short) 132);
		visualizationTypes.put(DiagnosticVisualizationsListArea.class, (short) 133);
		visualizationTypes.put(GraphicalTable.class, (short) 121);
		visualizationTypes.put(HeatMap.class, (short) 121);
		visualizationTypes.put(HtmlTextArea.class, (short) 133);
		visualizationTypes.put(JSVisualizationModel.class, (short) 121);
		visualizationTypes.put(KpiChart.class, (short) 121);
		visualizationTypes.put(LegacyMapChart.class, (short) 121);
		visualizationTypes.put(LineChart.class, (short) 121);
		visualizationTypes.put(MapChart.class, (short) 121);
		visualizationTypes.put(NetworkGraphModel.class, (short) 121);
		visualizationTypes.put(ParallelCoordinatePlot.class, (short) 121);
		visualizationTypes.put(PieChart.class, (short) 121);
		visualizationTypes.put(PredictiveModelSummaryArea.class, (short) 133);
		visualizationTypes.put(ScatterPlot.class, (short) 121);
		visualizationTypes.put(ScatterPlot3D.class, (short) 121);
		visualizationTypes.put(SummaryTable.class, (short) 132);
		visualizationTypes.put(TablePlot.class, (short) 132);
		visualizationTypes.put(TextArea.class, (short) 133);
		visualizationTypes.put(Treemap.class, (short) 121);
		visualizationTypes.put(WaterfallChart.class, (short) 121);

		visualizationsDisplayName = new HashMap<Class<? extends VisualContent>, String>();
		visualizationsDisplayName.put(BarChart.class, "Bar Chart");
		visualizationsDisplayName.put(BoxPlot.class, "Box Plot");
		visualizationsDisplayName.put(CombinationChart.class, "Combination Chart");
		visualizationsDisplayName.put(CrossTablePlot.class, "Cross Table");
		visualizationsDisplayName.put(DetailsOnDemandTablePlot.class, "Details-on-Demand");
		visualizationsDisplayName.put(DiagnosticVisualizationsListArea.class, "Text Area");
		visualizationsDisplayName.put(GraphicalTable.class, "Graphical Table");
		visualizationsDisplayName.put(HeatMap.class, "Heat Map");
		visualizationsDisplayName.put(HtmlTextArea.class, "Text Area");
		visualizationsDisplayName.put(JSVisualizationModel.class, "JavaScript Visualization");
		visualizationsDisplayName.put(KpiChart.class, "KPI Chart");
		visualizationsDisplayName.put(LegacyMapChart.class, "Map Chart");
		visualizationsDisplayName.put(LineChart.class, "Line Chart");
		visualizationsDisplayName.put(MapChart.class, "Map Chart");
		visualizationsDisplayName.put(NetworkGraphModel.class, "Network Graph");
		visualizationsDisplayName.put(ParallelCoordinatePlot.class, "Parallel Coordinate Plot");
		visualizationsDisplayName.put(PieChart.class, "Pie Chart");
		visualizationsDisplayName.put(PredictiveModelSummaryArea.class, "Text Area");
		visualizationsDisplayName.put(ScatterPlot.class, "Scatter Plot");
		visualizationsDisplayName.put(ScatterPlot3D.class, "3D Scatter Plot");
		visualizationsDisplayName.put(SummaryTable.class, "Summary Table");
		visualizationsDisplayName.put(TablePlot.class, "Table");
		visualizationsDisplayName.put(TextArea.class, "Text Area");
		visualizationsDisplayName.put(Treemap.class, "Treemap");
		visualizationsDisplayName.put(WaterfallChart.class, "Waterfall Chart");
	};

	private static final String UNKNOWN_DATATYPE = "Undefined";

	private MIRReportItem importReportPageVisual(Visual visual) {
		MIRReportItem model = null;
		String nativeId = visual.getDocumentNodeId();

		// get the title of the visual
		String titleValue = "";
		PreprocessorNode titleExpression = visual.getTitleExpression();
		if (titleExpression != null) {
			titleValue = titleExpression.getPreProcessedExpression();
		}

		VisualContent visualContent = visual.getInternalContent();

		if (visualContent == null) {
			MBI_TISF.WRN_VISUAL_NOT_SUPPORTED.log(titleValue, nativeId);
		} else {
			// The display name becomes the item's native type.
			String visualTypeName = visualizationsDisplayName.get(visualContent.getClass());

			short visualType = 0;
			Short visualTypeInt = visualizationTypes.get(visualContent.getClass());
			// Unmapped content classes are reported and give no item.
			if (visualTypeInt == null) {
				MBI_TISF.WRN_VISUAL_NOT_SUPPORTED.log(titleValue, visualContent.getType().getFullTypeName());
			} else {
				visualType = visualTypeInt;
				// The item is created from the mapped type code and indexed by node id.
				model = (MIRReportItem) MIRAllClasses.createMIRObject(visualType);
				model.setName(titleValue);
				model.setNativeId(nativeId);
				model.setNativeType(visualTypeName);
				reportItemsById.put(nativeId, model);

				if (visualContent instanceof HtmlTextArea) {
					MIRReportText mirReportText = (MIRReportText) model;
					String htmlContent = ((HtmlTextArea) visualContent).getHtmlContent();
					mirReportText.setValue(HtmlParser.removeHtmlFormatting(htmlContent.trim()));
					// Controls are imported in the order their ids appear in the HTML; unknown ids
					// are logged.
					List<String> controlIds = HtmlParser.parseSpotfireControls(htmlContent);
					HtmlTextAreaControlCollection controls = ((HtmlTextArea)visualContent).getControls();
					if (controls != null) {
						for (String id: controlIds) {
							HtmlTextAreaControl control = controls.getControlById(id);
							if (control != null) {
								MIRReportItem controlItem = importReportControl(control);
								MIRReportingLib.addChildReportItem(mirReportText, controlItem);
							}
							else BLIB.DBG_DEBUG.log(logger, "Could not find control " + id);
						}
					}
				}

				else if (visualContent instanceof TextArea) {
					((MIRReportText)model).setValue(((TextArea) visualContent).getRtfContent().trim());

				}

				else if (visualContent instanceof Visualization) {
					// set the name of the visualisation
					String descriptionValue = "";
					PreprocessorNode descriptionExpression = ((Visualization) visualContent).getDescriptionExpression();
					if (descriptionExpression != null) {
						descriptionValue = descriptionExpression.getPreProcessedExpression();
					}
					// An empty title takes the description when the visualization shows it.
					if ((titleValue == null || titleValue.isEmpty()) && (descriptionValue != null && !descriptionValue.isEmpty() && ((Visualization) visualContent).isShowDescription()))
						titleValue = descriptionValue;

					MIRReportBlock reportBlock = (MIRReportBlock) model;
					model.setName(titleValue);
					model.setDescription(descriptionValue);

					importReportPageVisualization((Visualization) visualContent, reportBlock);

				}

				else if (visualContent instanceof CustomVisual) {
					if (visualContent instanceof NetworkGraphModel) {
						MIRReportBlock reportBlock = (MIRReportBlock) model;
						NetworkGraphModel networkGraphModel = (NetworkGraphModel)visualContent;
						importReportPageVisualization(networkGraphModel, reportBlock);
					}
					else if (visualContent instanceof CustomVisualization) {
						MIRReportBlock reportBlock = (MIRReportBlock) model;
						CustomVisualization customVisualization = (CustomVisualization)visualContent;
						importReportPageVisualization(customVisualization, reportBlock);
					}
				}

			}
		}
		// Annotations are attached only when an item was created.
		if (model != null) {
			// any annotation defined for this visual (Annotation objects)
			AnnotationCollection annotations = visual.getAnnotations();
			if (annotations != null) {
				List<KeyValuePair<SystemGuid, Annotation>> items = annotations.getItems();
				for (KeyValuePair kv : items) {
					Annotation annotation = (Annotation) kv.getValue();
					importReportPageAnnotation(annotation, model);
				}
			}
		}
		return model;
	}

	/**
	 * Imports the report item visualization content for an instance of NetworkGraphModel.
	 */
	private void importReportPageVisualization(NetworkGraphModel networkGraphModel, MIRReportBlock parentReportItem)
	{
		Network network = networkGraphModel.getTheGraph();
		if (network != null)
		{
			// Network graphs add fields for the node, from and to id columns.
			importReportField(network.getNodeIDColumn(), "NodeID", parentReportItem);
			importReportField(network.getFromIDColumn(), "FromID", parentReportItem);
			importReportField(network.getToIDColumn(), "ToID", parentReportItem);
		}
	}

	/**
	 * Imports the report item visualization content for an instance of CustomVisualization.
	 */
	private void importReportPageVisualization(CustomVisualization visualization, MIRReportBlock parentReportItem)
	{
		if (visualization instanceof JSVisualizationModel)
		{
			JSVisualizationModel model = (JSVisualizationModel) visualization;
			parentReportItem.setDescription(model.getDescription());
			DataSettingList dataSettingList = model.getDataSettings();
			if (dataSettingList != null)
			{
				List dataSettings = dataSettingList.getItems();
				if (dataSettings != null)
				{
					// Each data setting becomes an axis holding a field built from its view's
					// column expressions.
					for (DataSetting dataSetting : (List<DataSetting>) dataSettings)
					{
						MIRReportAxis reportAxis = new MIRReportAxis();
						reportAxis.setName(dataSetting.getName());
						reportAxis.setNativeId(dataSetting.getDocumentNodeId());
						reportAxis.setNativeType(dataSetting.getClass().getSimpleName());
						MIRReportingLib.addChildReportItem(parentReportItem, reportAxis);

						PersistentDataView view = dataSetting.getView();
						if (view != null)
						{
							NameMapper mapper = view.getMapper();
							List expressions = view.getColumnExpressions();
							MIRReportField field = importReportPageVisualizationField(dataSetting.getName(), expressions, mapper);
							if (field != null)
							{
								MIRReportingLib.addChildReportItem(reportAxis, field);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Imports the report item visualization content for an instance of visualization,
	 * such as tables and charts.
	 */
	private void importReportPageVisualization(Visualization visualization, MIRReportBlock parentReportItem)
	{
		VisualizationData visualizationData = visualization.getData();
		if (visualizationData != null)
		{
			if (visualizationData.getDataTable() != null)
			{
			}

			// Data filters are imported before axes.
			importReportPageVisualizationDataFilters(visualizationData, parentReportItem);

		}

		importReportPageVisualizationAxes(visualization, parentReportItem);
	}

	private void importReportPageVisualizationDataFilters(VisualizationData visualizationData,
			MIRReportItem parentReportitem)
	{
		String whereClause = null;
		ManagedExpression expression = visualizationData.getWhereClauseExpression();
		if (expression != null)
		{
			// The preprocessed where clause is used; empty and "<>" clauses add no condition.
			whereClause = expression.getPreProcessedExpression();
		}
		List features = null;
		QualifiedNameMapper mapper = visualizationData.getWhereClauseNameMapper();
		if (mapper != null)
		{
			features = getFeatures(mapper);
		}

		if ((whereClause != null) && !whereClause.isEmpty() && !whereClause.equals("<>"))
		{
			// Identical where clauses share one filter and condition across visuals.
			parentReportitem.addCondition(importReportWhereClauseExpression(whereClause, features));
		}

		for (VisualizationFilteringReference filteringReference : visualizationData.getFilterings().getItems())
		{
			DataSelection dataSelection = filteringReference.getReference();
			if (dataSelection != null)
			{
				String nativeId = dataSelection.getDocumentNodeId();
				// Only filterings with a known filter add its condition.
				MIRFilter filter = filtersByNativeId.get(nativeId);
				if (filter != null)
				{
					parentReportitem.addCondition(getCondition(filter));
				}
			}
		}
	}

	private void importReportPageVisualizationTrellis(Trellis trellis, MIRReportItem parentReportitem)
	{
		String trellisMode = trellis.getTrellisMode();
		// Row and column mode adds rows, columns and pages axes; panel mode adds one panels axis;
		// other modes add nothing.
		if (trellisMode.equals("RowsColumns"))
		{
			importReportPageVisualizationAxis(parentReportitem, trellis.getRows(), "Trellis Rows", (byte) 2);
			importReportPageVisualizationAxis(parentReportitem, trellis.getColumns(), "Trellis Columns", (byte) 1);
			importReportPageVisualizationAxis(parentReportitem, trellis.getPages(), "Trellis Pages", (byte) 0);
		}
		else if (trellisMode.equals("Panels"))
		{
			importReportPageVisualizationAxis(parentReportitem, trellis.getPanels(), "Trellis Panels", (byte) 0);
		}
	}

	/**
	 * Imports the axes and related analysis of a visualization according to its type.
	 */
	private void importReportPageVisualizationAxes(Visualization visualization, MIRReportItem parentReportitem)
	{
		// Trellis visualizations add their trellis axes before the chart-specific ones.
		if (visualization instanceof TrellisVisualization)
		{
			TrellisVisualization trellisVisualization = (TrellisVisualization) visualization;
			importReportPageVisualizationTrellis(trellisVisualization.getTrellis(), parentReportitem);
			if (visualization instanceof BarChart)
			{
				BarChart barChart = (BarChart) visualization;
				importReportPageVisualizationAxis(parentReportitem, barChart.getX(), "Category Axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, barChart.getY(), "Value axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, barChart.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationReferenceLines(parentReportitem, barChart.getReferenceLines());
				importReportPageVisualizationFittingModels(parentReportitem, barChart.getFittingModels());
			}
			else if (visualization instanceof BoxPlot)
			{
				BoxPlot boxPlot = (BoxPlot) visualization;
				importReportPageVisualizationAxis(parentReportitem, boxPlot.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, boxPlot.getY(), "Y-axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, boxPlot.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationReferenceLines(parentReportitem, boxPlot.getReferenceLines());
				importReportPageVisualizationFittingModels(parentReportitem, boxPlot.getFittingModels());
			}
			else if (visualization instanceof CombinationChart)
			{
				CombinationChart combinationChart = (CombinationChart) visualization;
				importReportPageVisualizationAxis(parentReportitem, combinationChart.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, combinationChart.getY(), "Y-axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, combinationChart.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationFittingModels(parentReportitem, combinationChart.getFittingModels());
			}
			else if (visualization instanceof HeatMap)
			{
				HeatMap heatMap = (HeatMap) visualization;
				importReportPageVisualizationAxis(parentReportitem, heatMap.getMeasures(), "Cell Values", (byte) 3);
				importReportPageVisualizationAxis(parentReportitem, heatMap.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, heatMap.getY(), "Y-axis", (byte) 2);
			}
			else if (visualization instanceof LegacyMapChart)
			{
				LegacyMapChart legacyMapChart = (LegacyMapChart) visualization;
				importReportPageVisualizationScatterLayer(legacyMapChart.getScatterLayer(), parentReportitem);
				LegacyMapBackground mapBackground = legacyMapChart.getMapBackground();
				if (mapBackground != null)
				{
					importReportPageVisualizationAxis(parentReportitem, mapBackground.getIdentifier(), "Identifier", (byte) 1);
					LegacyMapLayerCollection layerCollection = mapBackground.getLayers();
					if (layerCollection != null)
					{
						// Each legacy layer adds its label column as a "Labels" axis.
						for (LegacyMapLayer layer : layerCollection.getItems())
						{
							importReportPageVisualizationExpression(parentReportitem, layer.getLabelColumn(), "Labels", (byte) 0);
						}
					}
				}
				LegacyMapChartLayerCollection layerCollection = legacyMapChart.getLayers();
				if (layerCollection != null)
				{
					List layers = layerCollection.getItems();
					if (layers != null)
					{
						for (LegacyMapChartLayer layer : (List<LegacyMapChartLayer>) layers)
						{
							importReportPageVisualMapChartLayer(layer, parentReportitem);
						}
					}
				}
			}
			else if (visualization instanceof LineChart)
			{
				LineChart lineChart = (LineChart) visualization;
				importReportPageVisualizationAxis(parentReportitem, lineChart.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, lineChart.getY(), "Y-axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, lineChart.getLine(), "Line by", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, lineChart.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationReferenceLines(parentReportitem, lineChart.getReferenceLines());
				importReportPageVisualizationFittingModels(parentReportitem, lineChart.getFittingModels());
			}
			else if (visualization instanceof MapChart)
			{
				MapChart mapChart = (MapChart) visualization;
				MapChartLayerCollection layerCollection = mapChart.getLayers();
				if (layerCollection != null)
				{
					List<MapChartLayer> layers = layerCollection.getItems();
					for (MapChartLayer layer : layers)
					{
						importReportPageVisualMapChartLayer(layer, parentReportitem);
					}
				}
			}
			else if (visualization instanceof ParallelCoordinatePlot)
			{
				ParallelCoordinatePlot plot = (ParallelCoordinatePlot) visualization;
				ParallelCoordinatePlotColumnCollection columns = plot.getColumns();
				if (columns != null)
				{
					// The columns axis is added only when at least one column yields a field.
					MIRReportAxis reportAxis = new MIRReportAxis();
					reportAxis.setName("Columns");
					reportAxis.setNativeId(columns.getDocumentNodeId());
					reportAxis.setRole((byte) 1);
					List<ParallelCoordinatePlotColumn> items = columns.getItems();
					for (ParallelCoordinatePlotColumn column : items)
					{
						PreprocessorNode expressionText = column.getExpressionTexts();
						NameMapper mapper = column.getNameMapper();
						MIRReportField field = importReportPageVisualizationField(null, expressionText,
								column.getQualifiedNameMapper(), mapper);
						if (field != null)
						{
							MIRReportingLib.addChildReportItem(reportAxis, field);
						}
					}
					if (reportAxis.getChildReportItemCount() > 0)
					{
						MIRReportingLib.addChildReportItem(parentReportitem, reportAxis);
					}
				}
				importReportPageVisualizationAxis(parentReportitem, plot.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, plot.getLine(), "Line By", (byte) 0);
			}
			else if (visualization instanceof PieChart)
			{
				PieChart pieChart = (PieChart) visualization;
				importReportPageVisualizationScatterLayer(pieChart.getScatterLayer(), parentReportitem);
			}
			else if (visualization instanceof ScatterPlot)
			{
				ScatterPlot scatterPLot = (ScatterPlot) visualization;
				importReportPageVisualizationScatterLayer(scatterPLot.getScatterLayer(), parentReportitem);
				importReportPageVisualizationReferenceLines(parentReportitem, scatterPLot.getReferenceLines());
				importReportPageVisualizationFittingModels(parentReportitem, scatterPLot.getFittingModels());
			}
			else if (visualization instanceof ScatterPlot3D)
			{
				ScatterPlot3D scatterPLot3D = (ScatterPlot3D) visualization;
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getY(), "Y-axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getZ(), "Z-axis", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getSize(), "Size", (byte) 3);
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getShape(), "Shape", (byte) 0);
				importReportPageVisualizationExpression(parentReportitem, scatterPLot3D.getLabelColumn(), "Labels", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, scatterPLot3D.getMarker(), "Marker By", (byte) 0);
			}
			else if (visualization instanceof Treemap)
			{
				Treemap treemap = (Treemap) visualization;
				importReportPageVisualizationAxis(parentReportitem, treemap.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, treemap.getSize(), "Size", (byte) 3);
				importReportPageVisualizationAxis(parentReportitem, treemap.getHierarchy(), "Hierarchy", (byte) 0);
			}
			else if (visualization instanceof WaterfallChart)
			{
				WaterfallChart waterfallChart = (WaterfallChart) visualization;
				importReportPageVisualizationAxis(parentReportitem, waterfallChart.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, waterfallChart.getY(), "Y-axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, waterfallChart.getColor(), "Colors", (byte) 0);
			}
			else if (visualization instanceof LayerVisualization)
			{
				if (visualization instanceof FeatureLayerVisualization)
				{
					FeatureLayerVisualization featureLayer = (FeatureLayerVisualization) visualization;
					importReportPageVisualizationAxis(parentReportitem, featureLayer.getGeometryByAxis(), "Geocoding", (byte) 0);
					importReportPageVisualizationAxis(parentReportitem, featureLayer.getColorAxis(), "Colors", (byte) 0);
					importReportPageVisualizationExpression(parentReportitem, featureLayer.getLabelColumn(), "Labels", (byte) 0);
					importReportPageVisualizationExpression(parentReportitem, featureLayer.getGeocodingCountColumn(), "GeocodingCount", (byte) 0);
				}
				else if (visualization instanceof MarkerLayerVisualization)
				{
					MarkerLayerVisualization markerLayer = (MarkerLayerVisualization) visualization;
					importReportPageVisualizationScatterLayer(markerLayer.getScatterLayer(), parentReportitem);
					String positioningMethod = markerLayer.getPositioningMethod();
					// Longitude and latitude columns are imported only for the "LongitudeLatitude"
					// positioning method.
					if (positioningMethod.equals("Identifier"))
					{
					}
					else if (positioningMethod.equals("LongitudeLatitude"))
					{
						importReportPageVisualizationExpression(parentReportitem, markerLayer.getGeocodingXColumn(), "Longitude", (byte) 1);
						importReportPageVisualizationExpression(parentReportitem, markerLayer.getGeocodingYColumn(), "Latitude", (byte) 2);
					}
					importReportPageVisualizationExpression(parentReportitem, markerLayer.getGeocodingCountColumn(), "GeocodingCount", (byte) 0);
				}
				else
				{
					BLIB.DBG_DEBUG.log(new Object[] { "Unsupported MapChartLayerVisualization: "
							+ visualization.getClass()});
				}
			}
		}
		else if (visualization instanceof TableBase)
		{
			// Tables list each data column as a field; cross tables, graphical tables and summary
			// tables add their own axes.
			if (visualization instanceof TablePlotBase)
			{
				TablePlotBase tablePlotBase = (TablePlotBase) visualization;
				TableColumnCollection tableColumns = tablePlotBase.getTableColumns();
				if (tableColumns != null)
				{
					List<DataColumn> columns = tableColumns.getItems();
					for (DataColumn column : columns)
					{
						importReportField(column, null, parentReportitem);
					}
				}
			}
			else if (visualization instanceof CrossTablePlot)
			{
				CrossTablePlot crossTablePlot = (CrossTablePlot) visualization;
				importReportPageVisualizationAxis(parentReportitem, crossTablePlot.getColumnAxis(), "Horizontal Axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, crossTablePlot.getRowAxis(), "Vertical Axis", (byte) 2);
				importReportPageVisualizationAxis(parentReportitem, crossTablePlot.getMeasureAxis(), "Cell Values", (byte) 3);
			}
			else if (visualization instanceof GraphicalTable)
			{
				GraphicalTable graphicalTable = (GraphicalTable) visualization;
				GraphicalTableColumnCollection columns = graphicalTable.getColumns();
				if (columns != null)
				{
					List<GraphicalTableColumn> items = columns.getItems();
					for (GraphicalTableColumn column : items)
					{
						MIRReportItem reportItem = importGraphicalTableColumn(column);
						MIRReportingLib.addChildReportItem(parentReportitem, reportItem);
					}
				}
				importReportPageVisualizationAxis(parentReportitem, graphicalTable.getRowAxis(), "Row Axis", (byte) 2);
			}
			else if (visualization instanceof SummaryTable)
			{
				SummaryTable summaryTable = (SummaryTable) visualization;
				importReportPageVisualizationAxis(parentReportitem, summaryTable.getCategoryAxis(), "Category Axis", (byte) 1);
				SummaryTableVisibleColumnsNode columnsNode = summaryTable.getColumnsNode();
				if (columnsNode != null)
				{
					MIRReportAxis reportAxis = new MIRReportAxis();
					reportAxis.setName("Columns");
					reportAxis.setNativeId(columnsNode.getDocumentNodeId());
					reportAxis.setRole((byte) 1);
					SummaryTableVisibleColumnCollection allColumns = columnsNode.getAllColumns();
					if (allColumns != null)
					{
						List<SummaryTableVisibleColumn> items = allColumns.getItems();
						for (SummaryTableVisibleColumn column : items)
						{
							String name = column.getDataColumnName();
							importReportField(column.getDataColumnReference(), name, reportAxis);
						}
					}
					if (reportAxis.getChildReportItemCount() > 0)
					{
						MIRReportingLib.addChildReportItem(parentReportitem, reportAxis);
					}
				}
			}
		}
		else if (visualization instanceof KpiChart)
		{
			KpiChart kpiChart = (KpiChart) visualization;
			// Each KPI becomes a rectangle under the chart.
			for (KpiContent content : kpiChart.getKpiCollection().getItems())
			{
				MIRReportItem reportItem = importReportPageKpiContent(content);
				MIRReportingLib.addChildReportItem(parentReportitem, reportItem);
			}
		}
	}

	/**
	 * Adds the field of a data column, named after the column unless a name is given, under the
	 * parent. A missing column adds nothing.
	 */
	private void importReportField(DataColumn dataColumn, String name, MIRReportItem parentReportitem)
	{
		if (dataColumn != null)
		{
			MIRReportField reportField = new MIRReportField();
			reportField.setName((name != null) ? name : dataColumn.getName());
			// A column not imported leaves the field without a feature; the field is still added.
			MIRFeature feature = getFeature(dataColumn);
			if (feature != null)
			{
				reportField.addFeature(feature);
			}
			MIRReportingLib.addChildReportItem(parentReportitem, reportField);
		}
	}

	/**
	 * Builds the field of an expression: an attribute of the "Expressions" data set whose sources
	 * are the columns and properties of the mappers. An empty expression gives no field.
	 */
	private MIRReportField importReportPageVisualizationField(String name, PreprocessorNode expressionTexts,
			QualifiedNameMapper qualifiedNameMapper, NameMapper nameMapper)
	{
		String expression = (expressionTexts != null) ? expressionTexts.getPreProcessedExpression() : null;
		if ((expression == null) || expression.isEmpty())
		{
			return null;
		}
		// Columns from the qualified mapper come first, then those from the plain mapper.
		List<MIRFeature> features = new ArrayList<MIRFeature>();
		if (qualifiedNameMapper != null)
		{
			features.addAll(getFeatures(qualifiedNameMapper));
		}
		if (nameMapper != null)
		{
			features.addAll(getFeatures(nameMapper));
		}
		MIRReportField reportField = new MIRReportField();
		reportField.setName((name != null) ? name : expression);
		// The expression text names a shared attribute, so identical expressions across visuals
		// use one attribute.
		reportField.addFeature(importReportExpression(expression, features));
		return reportField;
	}

	/**
	 * Builds one field from the column expressions of a view, joined by commas.
	 */
	private MIRReportField importReportPageVisualizationField(String name, List expressions, NameMapper nameMapper)
	{
		List<String> values = new ArrayList<String>();
		for (SystemString expression : (List<SystemString>) expressions)
		{
			values.add(expression.getValue());
		}
		PreprocessorNode expressionTexts = new PreprocessorNode();
		// Expressions are joined with ", ": "[A]" and "[B]" give "[A], [B]".
		expressionTexts.setPreProcessedExpression(String.join(", ", values));
		return importReportPageVisualizationField(name, expressionTexts, null, nameMapper);
	}

	private void importReportPageVisualizationAxis(MIRReportItem parentReportitem, Axis axis, String name, byte role)
	{
		// A null axis adds nothing.
		if (axis != null)
		{
			importReportPageVisualizationAxis(parentReportitem, axis, axis.getExpressionTexts(),
					axis.getQualifiedNameMapper(), axis.getNameMapper(), name, role);
		}
	}

	private void importReportPageVisualizationExpression(MIRReportItem parentReportitem, ExpressionColumn column, String name, byte role)
	{
		if (column != null)
		{
			importReportPageVisualizationAxis(parentReportitem, column, column.getExpressionTexts(),
					column.getQualifiedNameMapper(), column.getNameMapper(), name, role);
		}
	}

	/**
	 * Adds an axis with the given name and role holding the field of the expression. An empty
	 * expression adds no axis.
	 */
	private void importReportPageVisualizationAxis(MIRReportItem parentReportitem, DocumentNode node, PreprocessorNode expressionTexts,
			QualifiedNameMapper qualifiedNameMapper, NameMapper nameMapper, String name, byte role)
	{
		// The axis takes its native id and type from the given node.
		MIRReportField field = importReportPageVisualizationField(null, expressionTexts, qualifiedNameMapper, nameMapper);
		if (field != null)
		{
			MIRReportAxis reportAxis = new MIRReportAxis();
			reportAxis.setName(name);
			reportAxis.setNativeId(node.getDocumentNodeId());
			reportAxis.setNativeType(node.getClass().getSimpleName());
			reportAxis.setRole(role);
			MIRReportingLib.addChildReportItem(reportAxis, field);
			MIRReportingLib.addChildReportItem(parentReportitem, reportAxis);
		}
	}

	/**
	 * Imports the axes of a scatter layer, as used by scatter plots, pie charts and map markers.
	 */
	private void importReportPageVisualizationScatterLayer(ScatterLayer scatterLayer, MIRReportItem parentReportitem)
	{
		// A null layer adds nothing.
		if (scatterLayer != null)
		{
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getX(), "X-axis", (byte) 1);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getY(), "Y-axis", (byte) 2);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getColor(), "Colors", (byte) 0);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getSize(), "Size", (byte) 3);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getShape(), "Shape", (byte) 0);
			importReportPageVisualizationExpression(parentReportitem, scatterLayer.getLabelColumn(), "Labels", (byte) 0);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getMarker(), "Marker By", (byte) 0);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getMarkerRotation(), "Rotation", (byte) 0);
			importReportPageVisualizationAxis(parentReportitem, scatterLayer.getDrawingOrder(), "Drawing Order", (byte) 0);
			LineConnection lineConnection = scatterLayer.getLineConnection();
			if (lineConnection != null)
			{
				importReportPageVisualizationAxis(parentReportitem, lineConnection.getLine(), "Line by", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, lineConnection.getOrder(), "Order by", (byte) 0);
			}
			PieMarker pieMarker = scatterLayer.getPieMarker();
			if (pieMarker != null)
			{
				importReportPageVisualizationAxis(parentReportitem, pieMarker.getColor(), "Colors", (byte) 0);
				importReportPageVisualizationAxis(parentReportitem, pieMarker.getSectorSize(), "Sector Size", (byte) 3);
			}
		}
	}

	/**
	 * Each reference line with an expression adds its field under the parent.
	 */
	private void importReportPageVisualizationReferenceLines(MIRReportItem parentReportitem, ReferenceLines referenceLines)
	{
		if ((referenceLines != null) && (referenceLines.getItems() != null))
		{
			// Each reference line is imported through its fitting model implementation.
			for (ReferenceLine referenceLine : referenceLines.getItems().getItems())
			{
				importReportPageVisualizationFittingModel(parentReportitem, referenceLine.getImplementation());
			}
		}
	}

	private void importReportPageVisualizationFittingModels(MIRReportItem parentReportitem, FittingModelCollection fittingModels)
	{
		if (fittingModels != null)
		{
			// A null collection adds nothing.
			for (FittingModel fittingModel : fittingModels.getItems())
			{
				importReportPageVisualizationFittingModel(parentReportitem, fittingModel);
			}
		}
	}

	/**
	 * Only reference lines and curves carry an expression of their own; the other fitting models
	 * are computed from the axes already imported.
	 */
	private void importReportPageVisualizationFittingModel(MIRReportItem parentReportitem, FittingModel fittingModel)
	{
		MIRReportField field = null;
		if (fittingModel instanceof ReferenceLineFittingModel)
		{
			ReferenceLineFittingModel line = (ReferenceLineFittingModel) fittingModel;
			field = importReportPageVisualizationField(null, line.getExpressionTexts(), null, line.getNameMapper());
		}
		else if (fittingModel instanceof ReferenceCurveFittingModel)
		{
			ReferenceCurveFittingModel curve = (ReferenceCurveFittingModel) fittingModel;
			field = importReportPageVisualizationField(null, curve.getExpressionTexts(), null, curve.getNameMapper());
		}
		// Only models that yield a field add one.
		if (field != null)
		{
			MIRReportingLib.addChildReportItem(parentReportitem, field);
		}
	}

	/**
	 * A legacy map layer adds its color axis when it is a polygon layer; the other legacy layers
	 * carry no expression.
	 */
	private void importReportPageVisualMapChartLayer(LegacyMapChartLayer layer, MIRReportItem parentReportitem)
	{
		// Only polygon layers add a color axis.
		if (layer instanceof LegacyPolygonLayer)
		{
			importReportPageVisualizationAxis(parentReportitem, ((LegacyPolygonLayer) layer).getColor(), "Colors", (byte) 0);
		}
	}

	/**
	 * A data layer adds the filters and axes of its layer visualization; image and tile layers
	 * carry no data.
	 */
	private void importReportPageVisualMapChartLayer(MapChartLayer layer, MIRReportItem parentReportitem)
	{
		// Only data layers add anything.
		if (layer instanceof MapChartDataLayer)
		{
			LayerVisualization visualization = ((MapChartDataLayer) layer).getVisualization();
			if (visualization != null)
			{
				if (visualization.getData() != null)
				{
					importReportPageVisualizationDataFilters(visualization.getData(), parentReportitem);
				}
				importReportPageVisualizationAxes(visualization, parentReportitem);
			}
		}
	}

	/**
	 * A graphical table column becomes a rectangle holding the axes of its miniature and the
	 * scripts of its actions. The row axis belongs to the table and is imported there.
	 */
	private MIRReportItem importGraphicalTableColumn(GraphicalTableColumn column)
	{
		MIRReportRectangle reportRectangle = new MIRReportRectangle();
		reportRectangle.setName(column.getTitle());
		reportRectangle.setNativeId(column.getDocumentNodeId());
		MiniatureVisualization miniature = column.getMiniatureVisualization();
		if (miniature != null)
		{
			// The native type is the miniature's class name; without a miniature it stays unset.
			reportRectangle.setNativeType(miniature.getClass().getSimpleName());
			if (miniature instanceof CalculatedValueMiniatureVisualization)
			{
				importReportPageVisualizationAxis(reportRectangle, ((CalculatedValueMiniatureVisualization) miniature).getValueAxis(), "Value Axis", (byte) 3);
			}
			else if (miniature instanceof BulletGraphMiniatureVisualization)
			{
				BulletGraphMiniatureVisualization bulletGraph = (BulletGraphMiniatureVisualization) miniature;
				importReportPageVisualizationAxis(reportRectangle, bulletGraph.getValueAxis(), "Value Axis", (byte) 3);
				importReportPageVisualizationExpression(reportRectangle, bulletGraph.getComparativeValueExpressionColumn(), "Comparative Value", (byte) 3);
			}
			else if (miniature instanceof IconMiniatureVisualization)
			{
				importReportPageVisualizationAxis(reportRectangle, ((IconMiniatureVisualization) miniature).getIconAxis(), "Icon", (byte) 0);
			}
			else if (miniature instanceof SparklineMiniatureVisualization)
			{
				SparklineMiniatureVisualization sparkline = (SparklineMiniatureVisualization) miniature;
				importReportPageVisualizationAxis(reportRectangle, sparkline.getxAxis(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(reportRectangle, sparkline.getyAxis(), "Y-axis", (byte) 2);
			}
			// Actions of the miniature add their scripts to the rectangle.
			importActions(miniature.getActions(), reportRectangle);
		}
		return reportRectangle;
	}

	/**
	 * A KPI becomes a rectangle named by its title, holding the filters and axes of its
	 * visualization and the scripts of its actions.
	 */
	private MIRReportItem importReportPageKpiContent(KpiContent content)
	{
		MIRReportRectangle reportRectangle = new MIRReportRectangle();
		PreprocessorNode titleExpression = content.getTitleExpression();
		// A missing title gives an empty name.
		reportRectangle.setName((titleExpression != null) ? titleExpression.getPreProcessedExpression() : "");
		reportRectangle.setNativeId(content.getDocumentNodeId());
		reportRectangle.setNativeType(content.getClass().getSimpleName());
		KpiVisualization kpi = content.getMiniatureVisualization();
		if (kpi != null)
		{
			if (kpi.getData() != null)
			{
				importReportPageVisualizationDataFilters(kpi.getData(), reportRectangle);
			}
			importReportPageVisualizationAxis(reportRectangle, kpi.getyAxis(), "Value", (byte) 2);
			importReportPageVisualizationAxis(reportRectangle, kpi.getxAxis(), "Time", (byte) 1);
			importReportPageVisualizationAxis(reportRectangle, kpi.getComparativeAxis(), "Comparative Value", (byte) 3);
			importReportPageVisualizationAxis(reportRectangle, kpi.getTileAxis(), "Tiles", (byte) 0);
			importReportPageVisualizationAxis(reportRectangle, kpi.getColorAxis(), "Colors", (byte) 0);
			importReportPageVisualizationExpression(reportRectangle, kpi.getSortColumn(), "Sort By", (byte) 0);
			importActions(kpi.getActions(), reportRectangle);
		}
		return reportRectangle;
	}

	private void importReportControlPropertyProvider(MIRFeature propertyFeature, ValueProvider valueProvider)
	{
		MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(propertyFeature, true);
	
		// A column values provider makes the column a source of the property; other providers link
		// nothing.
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

	private MIRReportItem importReportControl(HtmlTextAreaControl control)
	{
		MIRReportItem answer = null;

		String controlName = control.getClass().getSimpleName();
		
		// The name depends on the control kind: render type, label or miniature title; otherwise
		// the class name.
		if (control instanceof PropertyControl)
		{
			// PropertyControls use their RenderType in place of the class name.
			PropertyControl propertyControl = (PropertyControl) control;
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
		// The native type is always the control's class name.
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
					
					// Filter controls add a field for the filtered column.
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
				// Property controls add a "Property" field only when the property is visible and
				// registered.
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

			// The provider is linked only when the property attribute exists.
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
				// Action links are deferred until all pages exist.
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
					// Calculated value miniatures add their row and value axes.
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
		if (scriptReference != null)
		{
			// The field is added only for scripts imported earlier.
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
						// Go-to-page actions reference the imported page.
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
							// Go-to-visual actions add the target once.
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
					// Unknown operations are only logged.
					BLIB.DBG_DEBUG.log(logger, "Ignored DocumentOperation: "+documentOperation.getClass().getSimpleName());
				}
			}
		}
	}
	
	private void importActions(PlotActions actions, MIRReportItem reportItem)
	{
		if (actions != null)
		{
			// Only the single-click action's script is imported.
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
		MIRReportAttribute answer = null;
		MIRReportDataSet mirReportDataSet = getReportDataSet("Expressions");
		SortedSet features = (SortedSet) mirReportDataSet.getFeatures();

		for (Iterator iter = features.iterator(); iter.hasNext();)
		{
			MIRFeature feature = (MIRFeature) iter.next();
			// An attribute with the same name is reused; its sources are only set when created, so
			// the first call decides them.
			if ((feature.getName().equals(name)) && (feature instanceof MIRReportAttribute))
			{
				answer = (MIRReportAttribute) feature;
				break;
			}
		}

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

	private MIRCondition importReportWhereClauseExpression(String name, List<MIRFeature> sources)
	{
		MIRCondition answer = null;

		MIRFilter filter = null;
		SortedSet classifiers = (SortedSet) report.getClassifiers();

		// Filters are matched by name, which is the where-clause text.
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
			// A reused filter returns its first feature, the condition created with it.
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
		// Position is the note count after adding, numbering notes from 1.
		mirNote.setPosition((short) importToReportItem.getNoteCount());
	}

	private List<MIRFeature> getFeatures(ManagedExpression managedExpression)
	{
		List<MIRFeature> answer = new ArrayList<MIRFeature>();
		
		// A null expression or mapper gives an empty list.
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

		// Columns come first, then document properties.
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

	private boolean getColumns(List<DataColumnReference> columns, List<MIRFeature> features)
	{
		boolean answer = false;
		
		if (columns != null)
		{
			List<DataColumn> dataColumns = new ArrayList<>();
			for (DataColumnReference dataColumnReference : columns)
			{
				// Returns true when any reference points at a removed column; unresolved columns
				// are skipped.
				answer |= getDataColumn(dataColumnReference.getReference(), dataColumns);
			}
			for (DataColumn dataColumn : dataColumns)
			{
				// Only columns registered by importTableColumn are added.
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
				// Hidden properties are not registered and are skipped.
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
		
		// Gives null for columns not imported.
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
			// The lookup uses the node id of the underlying data property.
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
		String leftExpressionString = leftExpression.getExpression();
		List leftNameMapperColumns = getFeatures(leftExpression);
		
		ManagedExpression rightExpression = columnRelationNode.getRightExpression();
		String rightExpressionString = rightExpression.getExpression();
		List rightNameMapperColumns = getFeatures(rightExpression);
		
		// The join is named "left=right", such as "[Id]=[CustomerId]".
		String joinName = leftExpressionString+"="+rightExpressionString;
		MIRJoin columnRelation = new MIRJoin();
		
		columnRelation.setName(joinName);
		columnRelation.setNativeId(columnRelationNode.getDocumentNodeId());
		columnRelation.setNativeType("ColumnRelation");
					
		tablesPackage.addNamespaceElementUniqueName(columnRelation);

		// Each table gets one join role, marked left or right.
		getJoinRole(columnRelation, leftDataSet).setLeft(true);
		getJoinRole(columnRelation, rightDataSet).setLeft(false);
		
	 	MIRCondition condition = new MIRCondition();
	 	
	 	condition.setName("");
	 	columnRelation.addFeature(condition);
	 	
	 	MIRFeatureMap conditionMap = MIRBridgeLib.getDestinationOfFeatureMap(condition, true);
	 	conditionMap.setOperation(joinName);
		
		// Condition sources are the columns of each expression, whose tables are marked on the
		// same side.
		connectJoinFeatures(columnRelation, conditionMap, leftNameMapperColumns, true);
		connectJoinFeatures(columnRelation, conditionMap, rightNameMapperColumns, false);
	}

        private void importDataRelation (DataRelation relation) {
            String expression = relation.getExpression();

            NameMapper leftMapper = relation.getLeftMapper();
            NameMapper rightMapper = relation.getRightMapper();
            String leftTableName = relation.getLeftTableName();
            String rightTableName = relation.getRightTableName();

            //
            // Create the MIR Join.

            MIRJoin mir_join = new MIRJoin();
            // The join is named by the relation's expression.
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

            // A side without resolved columns is reported once for the relation.
            if(get_left_features.isEmpty() || get_right_features.isEmpty()) {
                // log a warning here as there's a missing column for a table in relationship
                MBI_TISF.WRN_RELATION_MISSING_COLUMN.log(new Object[] {expression});
            }

            //
            // Create the MIR condition (there shall be only one)

            MIRCondition mir_condition = new MIRCondition();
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

                // The role of the column's table is created when missing.
                MIRClassifier column_classifier = feature.getClassifier();
                MIRJoinRole join_role = getJoinRole(mir_join, column_classifier);
                join_role.setLeft(is_left);
            }
        }

        private MIRJoinRole getJoinRole(MIRJoin mir_join, MIRClassifier classifier) {
            MIRJoinRole my_join_role = null;
            for (MIRJoinRole join_role : (SortedSet<MIRJoinRole>) (SortedSet) mir_join.getJoinRoles()) {
                // Roles are matched by classifier identity.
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

        private void importExpressionFunction(DataFunctionExpressionFunction function, MIRDesignPackage stored_procedures)
        {
            TypeIdentifier type_identifier = function.getTypeIdentifier();
            String display_name;
            MBI_TISF.STS_IMPORTING_FUNCTION.log(this.logger, new Object[] {function.getName()});
            MIRStoredProcedure mir_stored_procedure = new MIRStoredProcedure();
            mir_stored_procedure.setName(function.getName());
            mir_stored_procedure.setDescription (function.getDescription());
            // A missing type identifier gives an empty native type.
            display_name = (type_identifier != null) ?
                type_identifier.getDisplayName() : "";
            mir_stored_procedure.setNativeType(display_name);
            mir_stored_procedure.setSemantics (function.getScript());
            stored_procedures.addNamespaceElementUniqueName (mir_stored_procedure);

        }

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
                    // The context lets external producers find this function later.
                    functionsByContext.put(context, function);
                }
                DataFunctionDefinition definition =
                    getFunctionDefinition(function_impl);

                if (definition != null) {

                    String display_name = definition.getDisplayName();
                    if (display_name != null && !display_name.isEmpty()
                        && ! display_name.equals(name))
                    {
                        // The display name replaces the name when different; the physical name
                        // keeps the original.
                        mir_stored_procedure.setName(display_name);
                    }
                    mir_stored_procedure.setDescription (definition.getDescription());
                    mir_stored_procedure.setSemantics(definition.getScript());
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

        private void importDataFunctionArgument (DataFunctionDefinition.Argument argument,
                MIRStoredProcedure mir_stored_procedure, byte kind, short position) {
            String name = argument.getName();
            String display_name = argument.getDisplayName();
            String descripton = argument.getDescription();
            String argument_type = argument.getArgumentType();
            List<String> allowed_types = argument.getAllowedTypes();
            // The first allowed type is used, or "Undefined" when none is given.
            String data_type_name = (allowed_types.size() >= 1) ? allowed_types.get(0) : "Undefined";
            MIRType data_type = datatypesByName.get(data_type_name);
            if (data_type == null) {
                data_type = importDataType(data_type_name);
                datatypesByName.put(data_type_name, data_type);
            }
            MIRArgument mir_argument = new MIRArgument();
            // The display name is preferred; the physical name keeps the original.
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
            // Matrix, vector and scalar arguments get the stereotypes "Table", "Column" and
            // "Value".
            if (argument_type.equals("Matrix")) {
                mir_argument.setStereotype("Table");
            } else if (argument_type.equals("Vector")) {
                mir_argument.setStereotype("Column");
            } else if (argument_type.equals("Scalar")) {
                mir_argument.setStereotype("Value");
            }
            mir_stored_procedure.addArgumentUniqueName (mir_argument);
        }


        private MIRStoreConnection importDataConnection (DataConnection data_connection) {
            // One store connection per data connection.
            MIRStoreConnection mir_store_connection = this.connections.get(data_connection);
            if (mir_store_connection == null) {
                mir_store_connection = new MIRStoreConnection();
                String name = data_connection.getName();
                String connection = "";
                String native_type = "";
                byte store_type = 0;
                String id = data_connection.getId();

                LibraryItem library_item = data_connection.getLibraryItem();
                String connection_library_link_id_string = "";
                AdapterType adapter_type = null;
                MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataSource data_source =
                    data_connection.getDataConnectionLink().getDataSource();
                if (data_source != null) {
                    // The data source supplies the library item when the connection has none.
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
                // A known adapter sets the data store and store type; an unknown one is reported
                // and falls back to ODBC with store type 0.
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
                // The library item id is kept as stereotype.
                mir_store_connection.setStereotype(connection_library_link_id_string);
                mir_store_connection.setStoreType(store_type);
                mir_store_connection.setConnection(connection);

                // Added under a unique name.
                this.model.addStoreConnectionUniqueName(mir_store_connection);
                this.connections.put(data_connection, mir_store_connection);
            }
            return mir_store_connection;
        }

        private DataTableSchema parseImmutableDataTableSchema (ImmutableDataTableSchema schema)
            throws MIRException
        {
            DataTableSchema data_table_schema = null;
            if (schema != null) {
                String xml = schema.getXml();
                MIRDOM dom = new MIRDOM(this.logger);
                MIRDOMElement root = dom.parseString(xml);
                String tag = root.getTagName();
                // Only a "DataTableSchema" root gives a schema; others give null.
                if (tag.equals("DataTableSchema")) {
                    data_table_schema = new DataTableSchema(root);
                }
            }

            return data_table_schema;
        }

        private void importDataTableSchema (DataTableSchema schema,
            MIRStoreConnection mir_store_connection, MIRDataSet mir_dataset_for_procedure_result)
        {
            MIRClassifier mir_classifier = null;
            // This map lives for one call, so classifiers are shared only among columns of the
            // same schema.
            Map<String, MIRClassifier> fully_qualified_schemas = new HashMap<String, MIRClassifier>();
            String fully_qualified_name = schema.getName();
            String display_name = schema.getDisplayName();

            BLIB.DBG_DEBUG.log(this.logger, new Object[] {"uses DataTableSchema: " + fully_qualified_name});

            Map<String, String> attributes = schema.getAttributes();
            String schema_name = attributes.get("Group");
            String custom_query = attributes.get("IsCustomQuery");
            String sql = attributes.get("CustomQuery");
            String is_stored_procedure = attributes.get("IsStoredProcedure");
            // Only an explicit "true" for case-insensitive collation sets this flag. A missing
            // attribute leaves it false.
            boolean lowercase = "true".equalsIgnoreCase(attributes.get("CaseInsensitiveCollation"));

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
                classifier_map.setOperation(sql);
                fully_qualified_schemas.put(fully_qualified_name, mir_classifier);

            } else if (is_stored_procedure != null &&
                is_stored_procedure.equalsIgnoreCase("true"))
            {
                mir_classifier = fully_qualified_schemas.get(fully_qualified_name);

                if(mir_classifier == null)
                {
                	// Stored procedures map to their result data set.
                	mir_classifier = createStoredProcedure(mir_store_connection, fully_qualified_name,
	                    display_name, schema_name, schema.getNamedParameters());

                	fully_qualified_schemas.put(fully_qualified_name, mir_classifier);
                }
            } else {
            	mir_classifier = fully_qualified_schemas.get(fully_qualified_name);

                if(mir_classifier == null)
                {
                	// Other schemas become tables in their schema.
                	mir_classifier = createConnectionTable(mir_store_connection, fully_qualified_name, display_name, schema_name, schema);

                	fully_qualified_schemas.put(fully_qualified_name, mir_classifier);
                }
            }

            //
            // Import the Columns in the DataTableSchema.

            for (DataColumnSchema data_column_schema : schema.getColumns()) {
                Map<String,String> column_attributes = data_column_schema.getAttributes();

                String dimension_schema_name = column_attributes.get("VirtualJoinView.OriginDimension");
                String origin_column_name = column_attributes.get("VirtualJoinView.OriginColumn");

                if (dimension_schema_name != null && !dimension_schema_name.isEmpty()) {

                    // the column originates from another table (its origin dimension)
                    MIRClassifier new_classifier = null;
                    MIRNamespaceElement namespace_element = fully_qualified_schemas.get(dimension_schema_name);
                    if (namespace_element != null && namespace_element instanceof MIRClassifier) {
                        new_classifier = (MIRClassifier) namespace_element;
                    }

                    if (new_classifier == null) {
                        // A dimension such as "dbo#Customer" gives schema "dbo" for its table.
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
                    // The origin column is named after the origin column attribute.
                    MIRFeature source_column = importDataConnectionTableColumn(
                        // classifier of the origin table
                        new_classifier, 
                        // named after the origin column
                        data_column_schema, origin_column_name);

                    MIRFeatureMap feature_map =
                        MIRBridgeLib.getDestinationOfFeatureMap(target_column, true);
                    MIRBridgeLib.addSourceFeature(feature_map, source_column);

                } else {
                    // Without a target set only the source column is created.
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
                        // Each target column is fed by the same-named source column.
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

        private MIRClassifier createStoredProcedure(MIRStoreConnection mir_store_connection,
            String fully_qualified_name, String display_name, String schema_name,
            List<DataTableNamedParameter> namedParameters)
        {
            MIRClassifier mir_classifier;
            String procedure_name = "";
            MIRConnectionDataPackage connection_data_package;
            // A name such as "dbo#GetOrders" with schema "dbo" gives procedure "GetOrders" in
            // package "dbo".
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

            // An existing procedure supplies its result data set.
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
                
                // Named parameters become input arguments, numbered from 1.
                for (DataTableNamedParameter arg : namedParameters) {
                	MIRArgument argument = new MIRArgument();
                	argument.setName(arg.getName());
                	// kind 1: input argument
                	argument.setKind((byte) 1);
                	argument.addType(importDataType(arg.getValueType()));
    				mir_stored_procedure.addArgument(argument);
    				argument.setPosition((short)(mir_stored_procedure.getArgumentCount()));
				}
            }
            return mir_classifier;
        }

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
            
            // An empty display name falls back to the table name.
            String displayName = display_name.isEmpty() ? procedure_name : display_name;
            
            // SAP BW connections hold connection classifiers (cubes) in place of tables
            if (mir_store_connection.getNativeType().equals("Spotfire.SapBwAdapter"))
            {
            	String nativeType = "CUBE";
            	if (schema != null) {
            		// The native type comes from the schema's "CUBE_TYPE" attribute when a schema
            		// is given.
            		nativeType = (String) schema.getAttributes().get("CUBE_TYPE");
            	}
            	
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

            // An existing class with that name is reused.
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

        private MIRFeature importDataConnectionTableColumn (MIRClassifier mir_classifier,
            DataColumnSchema data_column_schema, String overridden_name)
        {
            String name = data_column_schema.getName();
            // A non-empty override replaces the column name.
            if (! overridden_name.isEmpty()) {
                name = overridden_name;
            }
            String data_type_name = data_column_schema.getValueType();
            MIRType data_type = datatypesByName.get(data_type_name);
            if (data_type == null) {
                data_type = importDataType (data_type_name);
                datatypesByName.put (data_type_name, data_type);
            }

            // Existing columns are reused by name.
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
                // Registered only when the implementation has a context.
                if (context != null) {
                    this.dataOnDemandByContext.put (context, data_on_demand);
                }
            }
        }

        private void simplifyDataSet (MIRDataSet mir_dataset) {
            for (MIRFeature intermediate_column : (SortedSet<MIRFeature>) (SortedSet) mir_dataset.getFeatures()) {
                simplifyFeature (intermediate_column);
            }
            // The set is deleted after every column has been folded into its consumers.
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

            if (intermediate_column_feature_map != null) {
                String intermediate_column_expression = intermediate_column_feature_map.getOperation();

                // Example: intermediate operation "A\n" and consumer "B\n" give "B\nA\n"; a
                // newline is inserted only when both are non-empty and the intermediate lacks one.
                for (MIRFeatureMap target_column_map : (SortedSet<MIRFeatureMap>) (SortedSet) intermediate_column.getSourceOfFeatureMaps()) {
                    String target_column_expression = target_column_map.getOperation();
                    if (! intermediate_column_expression.isEmpty() &&
                        ! target_column_expression.isEmpty() &&
                        ! intermediate_column_expression.endsWith("\n"))
                    {
                        target_column_expression += "\n";
                    }
                    target_column_expression += intermediate_column_expression;
                    target_column_map.setOperation (target_column_expression);

                    // The intermediate column's sources become sources of each consumer.
                    for (MIRFeature source_column : (SortedSet<MIRFeature>) (SortedSet) intermediate_column_feature_map.getSourceFeatures()) {
                        MIRBridgeLib.addSourceFeature (target_column_map, source_column);
                    }
                }
            }
        }

        public boolean test(BridgeOptions options) throws MIRException {
            // The test checks options, file and evaluator setup, and returns true or throws.
            decodeOptions(options);
            getFile();
			expressionEvaluator = new SpotfireExpressionEvaluator();
			expressionEvaluator.configure();
            return true;
        }
}
