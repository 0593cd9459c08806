/*
 * Turns type names written in .NET form, such as System.Int32 or a namespace-qualified model name,
 * into instances of matching Java model classes, all SystemObject subtypes. The constructor fills
 * an exact name-to-class table; create passes a name to getClass, which tries that table, then
 * substring rules for generic names with a backtick arity or nested names with '+', and last a set
 * of names flagged obsolete. The chosen class is built through its no-argument constructor, and a
 * name that cannot be resolved or built yields null. Unknown and obsolete names are each logged
 * once per factory instance, remembered in sets the factory keeps.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLink;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLinkCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ApplyBookmarkDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.GotoPageDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.GotoVisualDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.UserActionDocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.AnalyticItems.AnalysisBookmarkPanelNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Annotation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.AnnotationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.AnnotationLocation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.BookmarkPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationDependencyIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationResultsIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.ColumnsCalculationResult;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependency;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataColumnCalculationDependencyCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculationResults;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships.DataRelationshipsCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataSelectionCalculationDependency;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.InternalColumnsCalculationResult;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculationResults;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.KMeansToolState;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.LineChartMatrixProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.LineSimilarityToolState;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.NumericCrossMatrixProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.PersistentPlotView;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.TableFilterSetCalculationDependency;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.TableFilterSetCalculationDependencyCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.CollaborationPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.CustomNodes;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.DataPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.DetailsOnDemandPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.DetailsOnDemandPlotCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomTypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.CheckBoxFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.CheckBoxHierarchyFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.Filter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterGroupItemCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterHandle;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterSubGroup;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilteringScheme;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilteringSchemeCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.HierarchyFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.ItemFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.ListBoxFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.RadioButtonFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.RangeFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.TableFilterSetSelectionProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.TableGroup;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.TableGroupCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.TextFilter;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ActionControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ColumnNamesValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ColumnValuesProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FilterControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FixedValueItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.FixedValuesProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControlCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ManagedJavaScript;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ManagedJavaScriptCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.MiniatureVisualizationControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.NumericalRangeValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.PropertyControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ValueProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ImageCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Layout.VisualPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PageCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PageManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PanelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Portfolio.DocumentModel.DataColumnReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Portfolio.DocumentModel.PortfolioDocumentSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PortfolioPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.AnalyticModelsPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.DiagnosticVisualizationsListArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelSummaryArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingDiagnosticPlotOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingDiagnosticPlotParameters;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelingToolState;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScript;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentExpressionValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentLiteralValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentNodeValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptArgumentValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScriptDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.PropertyChangedScriptEventHandler;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ScriptManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.TagPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.VisualCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.VisualPanelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Axis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BarChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BoxPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CategoricalAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CategoryKey;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ColorAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CombinationChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ContinuousAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CrossTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Dendrogram;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.DetailsOnDemandTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ExpressionColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ColumnValuesLine;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ColumnValuesLineNameReferenceDetailItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.CurveExpressionReferenceItemDetail;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.CurveExpressionWithValuesReferenceItemDetail;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.CurveFitResult;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.CurveNameReferenceItemDetail;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ExponentialFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ForecastHoltWintersFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.GaussianFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.LineNameReferenceDetailItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.LogarithmicFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.LogisticRegressionFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.PolynomialFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceCurve;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceCurveFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceDetailItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceDetailItemCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceLineFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferencePoint;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ResultVariable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ResultVariableCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ResultVariableReferenceItemDetail;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.StraightLineFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.GroupByAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMapComponents.DendrogramPruning;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMapMeasureAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HtmlTextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ImageLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiComparativeAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiSortColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiXAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiYAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LabelColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapBackground;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChartLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMarkerLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyPictureLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyPolygonLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapComponents.LegacyMapLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapExpressionColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.FeatureLayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.GeocodingTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.GeocodingTableReferenceCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.LayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.LibraryEntryReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartDataLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MarkerLayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.StandardTileLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.TileLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.TmsLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.WmsLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MarkerRotationAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.BulletGraphExpressionColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.BulletGraphMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.BulletGraphScaleAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.CalculatedValueAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.CalculatedValueMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTableColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTableColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.IconAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.IconMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.MiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineMiniatureVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineXAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineXAxisBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineYAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.SparklineYAxisBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.OrderByAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlotColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlotColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PieChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PieMarker;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotAction;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PlotActions;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ReferenceLine;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ReferenceLineCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ReferenceLines;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScaleAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScaleAxis3D;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScaleAxisBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot3D;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SectorSizeAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ShapeAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ShapeAxis3D;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SizeAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumnsNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TableColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TablePlotBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Treemap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TreemapHierarchyAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TreemapSizeAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Trellis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TrellisAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TrellisVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Visualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationData;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationFilteringCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationFilteringReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.WaterfallChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataAccessPlan;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnectionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddColumnsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddRowsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.BinaryLargeObject;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculatedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.CalculationColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections.HashValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections.ListComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections.NaturalStringComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnRelationNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Computations.CalculationMethods.DayOfWeekComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ChangeDataTypeConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ConversionExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.NumericRoundConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ReplaceNullValuesConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ReplaceNullValuesWithSpecficValueConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.SimpleCastTypeConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.StringToNumericConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.StringToTimeConversion;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataExecutionInfo;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelectionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFlow;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ColumnsOutput;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ColumnsOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionDefinition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInput;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputCollectionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputExpressionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionInputPropertyImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutput;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputCollectionImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.PropertyOutput;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.PropertyOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ReplaceDataOutput;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.ReplaceDataOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.TableOutput;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.TableOutputImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataMarkingSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataMarkingSelectionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.MultipleInstanceDataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.SingleInstanceDataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataPropertyRegistry;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataRelationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSpecialSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTableCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTableGroup;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTableGroupCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DerivedColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DerivedOwningColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedName;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.TableMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.AnnotationFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DataFormatterBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DatePartFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DateTimeFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DayOfWeekFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DecimalNumberFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.HourFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.IntNumberFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.LongIntNumberFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.MonthFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.NumberFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.RealNumberFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.ShortFormattingSymbolScheme;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.StringFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.TimeSpanFormatter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.HierarchyColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.HighlightSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.DataTableDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.DatabaseDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.DatabaseDataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.Excel2DataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.Excel2FileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.ExcelDataSourceSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.ExcelFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.InformationLinkDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.SbdfFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.SbdfLibraryDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.StdfFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.TextDataReaderSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.TextFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.ElementReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkElement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkSql;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.Parameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.ConnectorInDbColumnProducerReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.DataTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.ExternalProducerReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.GenericNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PartialSelectionReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PropertyReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.SelectionMapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.BaseDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorImportDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.ConnectorInDbOutputMapping;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemand;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFilterParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReferenceExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReferenceProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandFunctionInputReferenceRange;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandMetadata;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandNamedParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandOutputMapping;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameterExpressionValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameterPropertyValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameterSimpleValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandParameterValue;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandProcedureParameter;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.InformationLinkDataOnDemandImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.InputParameterSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PartialExplicitSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PartialExternalSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.EmbeddedDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentCacheItems;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentProducerItem;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PersistentDataView;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PrivateEmbeddedDataContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.AddRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculatedColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculatedColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ConnectorImportColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataAccessColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTableDataSourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DataTransformationColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.DerivedColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.FrozenColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.HierarchyColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ImmutableDataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveColumnsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.RemoveRowsColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.SourceColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.RemovedDataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.EmptySelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.FullSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.GhostSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.IndexSetSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.IntersectSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.NotSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections.WhereSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ShapeFileDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.SourceColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.StringDataComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.TagsColumnImpl;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.AddCalculatedColumnTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ChangeDataTypeTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ChangeNameTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnAddition;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnAdditionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnAggregation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnRemoval;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnRemovalCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnReplacement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnReplacementCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ColumnSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ExcludeColumnsTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ExpressionTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.FilterRowsTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.PivotTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ReplaceColumnTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ReplaceValuesTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.UnpivotTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.UniqueProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ImmutableEmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.ContentRepository;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.DataSetting;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.DataSettingList;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.JSVisualizationModel;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.UrlReference;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.GenerateDataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Network;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.NetworkGraphModel;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculation;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculationResults;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.NetworkCalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools.StoredCalculationResults;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing.Color;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing.Rectangle;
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
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All state is per instance and nothing is static, so each new factory rebuilds the whole table
 * and starts with empty report sets; a name already logged as unknown by one factory is logged
 * again by the next one. The table and sets are plain HashMap and HashSet with no locking, so a
 * single factory is meant to be driven from one thread at a time. A maintainer adding a model
 * class only needs a table entry or a substring rule; no other registration exists here.
 */
public class ObjectFactory {

	/**
	 * Exact-name table, written only by the constructor and read only by getClass. Keys must equal
	 * the serialized name character for character, including every namespace segment, letter case
	 * and any '+' nested-type separator; a name that differs in any way falls through to the
	 * substring rules. The map is many-to-one: several keys share a value class (two keys yield
	 * KpiComparativeAxis, two yield DataTableReference), so never assume a class maps back to a
	 * single name.
	 */
	private Map<String, Class<? extends SystemObject>> map = new HashMap<String, Class<? extends SystemObject>>();
	
	/**
	 * Names treated as retired. Membership only changes how a miss is reported: getClass still
	 * returns null for such a name unless the table or a substring rule resolves it, but it logs a
	 * warning through complainFoundObsoleteType instead of the unknown-type debug message.
	 * isObsolete tests this set by exact match only.
	 */
	private Set<String> knownObsoleteTypes = new HashSet<String>();
	/**
	 * Obsolete names already reported, so complainFoundObsoleteType logs each distinct name once
	 * for the life of this factory. Starts empty, is only ever added to and never cleared, so it
	 * grows by one entry per distinct obsolete name seen.
	 */
	private Set<String> foundObsoleteTypes = new HashSet<String>();
	/**
	 * Unresolvable names already reported by complainUnknownType, used like foundObsoleteTypes but
	 * for the debug log. HashSet accepts null, so a null type name is recorded here as well and
	 * produces a single "Unknown object type: null" message rather than one per call.
	 */
	private Set<String> unknownTypes = new HashSet<String>();

	/**
	 * Registers every exact name the factory understands. Each put is independent and grouping by
	 * namespace is only for reading; order has no effect on lookups. If a key were put twice, the
	 * later value would silently replace the earlier one, so search for a key before adding it.
	 * Every value class must extend SystemObject and have an accessible no-argument constructor,
	 * because create instantiates it reflectively and returns null otherwise.
	 */
	public ObjectFactory() {
		// Spotfire.Dxp.Application
		map.put("Spotfire.Dxp.Application.ActionLinks.ActionCollection", ActionCollection.class);
		// A collection type and its element type need separate entries; resolving
		// ActionLinkCollection says nothing about ActionLink, and each serialized name is looked
		// up on its own when create is called for it.
		map.put("Spotfire.Dxp.Application.ActionLinks.ActionLinkCollection", ActionLinkCollection.class);
		map.put("Spotfire.Dxp.Application.ActionLinks.ActionLink", ActionLink.class);
		// The DocumentOperation subtypes are registered one by one; the table does no subclass
		// search, so a new operation type needs its own key even though the DocumentOperation base
		// is registered further down.
		map.put("Spotfire.Dxp.Application.ActionLinks.UserActionDocumentOperation", UserActionDocumentOperation.class);
		map.put("Spotfire.Dxp.Application.ActionLinks.GotoPageDocumentOperation", GotoPageDocumentOperation.class);
		map.put("Spotfire.Dxp.Application.ActionLinks.GotoVisualDocumentOperation", GotoVisualDocumentOperation.class);
		// ApplyBookmarkDocumentOperation exists in two namespaces with two distinct Java classes.
		// This ActionLinks key yields the imported ActionLinks class; the AnalyticItems key on the
		// next line must yield the other one.
		map.put("Spotfire.Dxp.Application.ActionLinks.ApplyBookmarkDocumentOperation", ApplyBookmarkDocumentOperation.class);
		// Written fully qualified because the simple name ApplyBookmarkDocumentOperation is
		// already taken by the ActionLinks import; using the simple name here would silently map
		// this AnalyticItems key to the ActionLinks class.
		map.put("Spotfire.Dxp.Application.AnalyticItems.ApplyBookmarkDocumentOperation", MITI.bridges.TibcoSpotfire.Document.Import.Application.AnalyticItems.ApplyBookmarkDocumentOperation.class);
		map.put("Spotfire.Dxp.Application.AnalyticItems.AnalysisBookmarkPanelNode", AnalysisBookmarkPanelNode.class);
		map.put("Spotfire.Dxp.Application.Annotation", Annotation.class);
		map.put("Spotfire.Dxp.Application.AnnotationCollection", AnnotationCollection.class);
		// AnnotationLocation, Annotation and AnnotationCollection are three separate entries; each
		// must exist for its own serialized name to resolve.
		map.put("Spotfire.Dxp.Application.AnnotationLocation", AnnotationLocation.class);
		map.put("Spotfire.Dxp.Application.BookmarkPanel", BookmarkPanel.class);
		// The key has a Collaboration segment, but the Java class sits directly in the Application
		// package, so the Java package layout does not always follow the key; match on the key
		// string, not on where the class lives.
		map.put("Spotfire.Dxp.Application.Collaboration.CollaborationPanel", CollaborationPanel.class);
		map.put("Spotfire.Dxp.Application.CustomNodes", CustomNodes.class);
		map.put("Spotfire.Dxp.Application.DataPanel", DataPanel.class);
		map.put("Spotfire.Dxp.Application.DetailsOnDemandPanel", DetailsOnDemandPanel.class);
		map.put("Spotfire.Dxp.Application.DetailsOnDemandPlotCollection", DetailsOnDemandPlotCollection.class);
		// Key for the Document class; like every entry it is only reached through create, so if
		// this entry were missing create would return null for that name and log it as unknown.
		map.put("Spotfire.Dxp.Application.Document", Document.class);
		map.put("Spotfire.Dxp.Application.ImageCollection", ImageCollection.class);
		map.put("Spotfire.Dxp.Application.Page", Page.class);
		map.put("Spotfire.Dxp.Application.PageCollection", PageCollection.class);
		map.put("Spotfire.Dxp.Application.PageManager", PageManager.class);
		// Panel is registered next to its concrete panel types; the factory builds exactly the
		// class the key names and never picks a subclass on its own.
		map.put("Spotfire.Dxp.Application.Panel", Panel.class);
		map.put("Spotfire.Dxp.Application.PanelCollection", PanelCollection.class);
		// Another key whose Portfolio segment is not mirrored in Java: PortfolioPanel is imported
		// from the Application package itself.
		map.put("Spotfire.Dxp.Application.Portfolio.PortfolioPanel", PortfolioPanel.class);
		map.put("Spotfire.Dxp.Application.TagPanel", TagPanel.class);
		map.put("Spotfire.Dxp.Application.VisualCollection", VisualCollection.class);
		map.put("Spotfire.Dxp.Application.Visual", Visual.class);
		map.put("Spotfire.Dxp.Application.VisualPanelCollection", VisualPanelCollection.class);
		// Spotfire.Dxp.Application.Filters
		map.put("Spotfire.Dxp.Application.Filters.CheckBoxFilter", CheckBoxFilter.class);
		map.put("Spotfire.Dxp.Application.Filters.CheckBoxHierarchyFilter", CheckBoxHierarchyFilter.class);
		// The Filter base type is registered alongside CheckBoxFilter, RangeFilter and the other
		// subtypes, so a serialized Filter name yields a plain Filter instance rather than any
		// subtype.
		map.put("Spotfire.Dxp.Application.Filters.Filter", Filter.class);
		map.put("Spotfire.Dxp.Application.Filters.FilterCollection", FilterCollection.class);
		map.put("Spotfire.Dxp.Application.Filters.FilterGroupItemCollection", FilterGroupItemCollection.class);
		map.put("Spotfire.Dxp.Application.Filters.FilterHandle", FilterHandle.class);
		map.put("Spotfire.Dxp.Application.Filters.FilterPanel", FilterPanel.class);
		map.put("Spotfire.Dxp.Application.Filters.FilterSubGroup", FilterSubGroup.class);
		map.put("Spotfire.Dxp.Application.Filters.FilteringSchemeCollection", FilteringSchemeCollection.class);
		// FilteringScheme and FilteringSchemeCollection differ only by the Collection suffix; each
		// key must match exactly, so a dropped suffix would build the wrong class rather than
		// fail.
		map.put("Spotfire.Dxp.Application.Filters.FilteringScheme", FilteringScheme.class);
		map.put("Spotfire.Dxp.Application.Filters.HierarchyFilter", HierarchyFilter.class);
		map.put("Spotfire.Dxp.Application.Filters.ItemFilter", ItemFilter.class);
		map.put("Spotfire.Dxp.Application.Filters.ListBoxFilter", ListBoxFilter.class);
		map.put("Spotfire.Dxp.Application.Filters.RadioButtonFilter", RadioButtonFilter.class);
		map.put("Spotfire.Dxp.Application.Filters.RangeFilter", RangeFilter.class);
		// TableFilterSetSelectionProvider is the only provider type in the Filters group; it is
		// resolved like the rest, by exact key.
		map.put("Spotfire.Dxp.Application.Filters.TableFilterSetSelectionProvider", TableFilterSetSelectionProvider.class);
		map.put("Spotfire.Dxp.Application.Filters.TableGroup", TableGroup.class);
		map.put("Spotfire.Dxp.Application.Filters.TableGroupCollection", TableGroupCollection.class);		
		map.put("Spotfire.Dxp.Application.Filters.TextFilter", TextFilter.class);		
		// Spotfire.Dxp.Application.HtmlTextAreaControls		
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.ActionControl", ActionControl.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.ColumnNamesValueProvider", ColumnNamesValueProvider.class);
		// ColumnValuesProvider, ColumnNamesValueProvider and NumericalRangeValueProvider all share
		// the ValueProvider base that is registered a few entries below; each needs its own key.
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.ColumnValuesProvider", ColumnValuesProvider.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.FilterControl", FilterControl.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.FixedValuesProvider", FixedValuesProvider.class);
		// In .NET naming '+' separates a nested type from its enclosing type, so this key names
		// FixedValueItem nested inside FixedValuesProvider. The key must keep the '+' exactly,
		// while the Java class is imported as a top-level class of the HtmlTextAreaControls
		// package.
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.FixedValuesProvider+FixedValueItem", FixedValueItem.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.HtmlTextAreaControlCollection", HtmlTextAreaControlCollection.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.HtmlTextAreaControl", HtmlTextAreaControl.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.ManagedJavaScriptCollection", ManagedJavaScriptCollection.class);
		// ManagedJavaScript and ManagedJavaScriptCollection are separate entries, following the
		// same container-and-item pattern as the other collections.
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.ManagedJavaScript", ManagedJavaScript.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.MiniatureVisualizationControl", MiniatureVisualizationControl.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.NumericalRangeValueProvider", NumericalRangeValueProvider.class);
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.PropertyControl", PropertyControl.class);
		// ValueProvider is the base of the provider types above; registering it lets a serialized
		// base-type name resolve instead of being reported as unknown.
		map.put("Spotfire.Dxp.Application.HtmlTextAreaControls.ValueProvider", ValueProvider.class);
		// Spotfire.Dxp.Application.Layout
		map.put("Spotfire.Dxp.Application.Layout.VisualPanel", VisualPanel.class);
		// Spotfire.Dxp.Application.Portfolio
		map.put("Spotfire.Dxp.Application.Portfolio.DocumentModel.PortfolioDocumentSettings", PortfolioDocumentSettings.class);
		// This DataColumnReference is the Portfolio class, because that is the one imported by
		// simple name. The Data.Columns key further down needs the Data package's
		// DataColumnReference and therefore spells its class fully qualified.
		map.put("Spotfire.Dxp.Application.Portfolio.DocumentModel.DataColumnReference", DataColumnReference.class);
		// Spotfire.Dxp.Application.Predictives
		map.put("Spotfire.Dxp.Application.Predictives.AnalyticModelsPanel", AnalyticModelsPanel.class);
		map.put("Spotfire.Dxp.Application.Predictives.DiagnosticVisualizationsListArea", DiagnosticVisualizationsListArea.class);
		map.put("Spotfire.Dxp.Application.Predictives.PredictiveModelSummaryArea", PredictiveModelSummaryArea.class);
		// PredictiveModelingDiagnosticPlotOperation and PredictiveModelingDiagnosticPlotParameters
		// share a long prefix and differ only at the end; both keys must match exactly.
		map.put("Spotfire.Dxp.Application.Predictives.PredictiveModelingDiagnosticPlotOperation", PredictiveModelingDiagnosticPlotOperation.class);
		map.put("Spotfire.Dxp.Application.Predictives.PredictiveModelingDiagnosticPlotParameters", PredictiveModelingDiagnosticPlotParameters.class);
		map.put("Spotfire.Dxp.Application.Predictives.PredictiveModelingToolState", PredictiveModelingToolState.class);		
		// Spotfire.Dxp.Application.Scripting
		map.put("Spotfire.Dxp.Application.Scripting.ScriptManager", ScriptManager.class);
		map.put("Spotfire.Dxp.Application.Scripting.ManagedScriptArgumentExpressionValue", ManagedScriptArgumentExpressionValue.class);
		map.put("Spotfire.Dxp.Application.Scripting.ManagedScriptArgumentLiteralValue", ManagedScriptArgumentLiteralValue.class);
		map.put("Spotfire.Dxp.Application.Scripting.ManagedScriptArgumentNodeValue", ManagedScriptArgumentNodeValue.class);
		// ManagedScriptArgumentValue is the common base of the expression, literal and node
		// argument values registered just above; all four have their own keys.
		map.put("Spotfire.Dxp.Application.Scripting.ManagedScriptArgumentValue", ManagedScriptArgumentValue.class);
		map.put("Spotfire.Dxp.Application.Scripting.ManagedScript", ManagedScript.class);
		map.put("Spotfire.Dxp.Application.Scripting.ManagedScriptDefinition", ManagedScriptDefinition.class);
		// PropertyChangedScriptEventHandler is the only event handler type in the scripting group
		// and is resolved by exact key like the others.
		map.put("Spotfire.Dxp.Application.Scripting.PropertyChangedScriptEventHandler", PropertyChangedScriptEventHandler.class);
		// Spotfire.Dxp.Application.Visuals
		map.put("Spotfire.Dxp.Application.Visuals.Axis", Axis.class);
		map.put("Spotfire.Dxp.Application.Visuals.BarChart", BarChart.class);
		map.put("Spotfire.Dxp.Application.Visuals.BoxPlot", BoxPlot.class);
		map.put("Spotfire.Dxp.Application.Visuals.CategoricalAxis", CategoricalAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.CategoryKey", CategoryKey.class);
		map.put("Spotfire.Dxp.Application.Visuals.ContinuousAxis", ContinuousAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.ColorAxis", ColorAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.CombinationChart", CombinationChart.class);
		// Alias: the plain ComparativeAxis key yields KpiComparativeAxis, the same class the
		// KpiComparativeAxis key yields further down, so both serialized spellings produce objects
		// of one class.
		map.put("Spotfire.Dxp.Application.Visuals.ComparativeAxis", KpiComparativeAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.CrossTablePlot", CrossTablePlot.class);
		map.put("Spotfire.Dxp.Application.Visuals.Dendrogram", Dendrogram.class);
		map.put("Spotfire.Dxp.Application.Visuals.DetailsOnDemandTablePlot", DetailsOnDemandTablePlot.class);
		map.put("Spotfire.Dxp.Application.Visuals.ExpressionColumnCollection", ExpressionColumnCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.GroupByAxis", GroupByAxis.class);
		// HeatMap and HeatMapMeasureAxis are separate entries; resolving the visualization does
		// not register or resolve its axis type.
		map.put("Spotfire.Dxp.Application.Visuals.HeatMap", HeatMap.class);
		map.put("Spotfire.Dxp.Application.Visuals.HeatMapMeasureAxis", HeatMapMeasureAxis.class);
		// The HeatMapComponents segment is kept in the key, and DendrogramPruning is imported from
		// the matching HeatMapComponents Java package.
		map.put("Spotfire.Dxp.Application.Visuals.HeatMapComponents.DendrogramPruning", DendrogramPruning.class);			
		map.put("Spotfire.Dxp.Application.Visuals.HtmlTextArea", HtmlTextArea.class);
		map.put("Spotfire.Dxp.Application.Visuals.ImageLayer", ImageLayer.class);
		// The Kpi entries that follow (KpiCollection, KpiContent, KpiVisualization, the two axes)
		// are each resolved independently by exact key.
		map.put("Spotfire.Dxp.Application.Visuals.KpiChart", KpiChart.class);
		map.put("Spotfire.Dxp.Application.Visuals.KpiCollection", KpiCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.KpiContent", KpiContent.class);
		map.put("Spotfire.Dxp.Application.Visuals.KpiVisualization", KpiVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.KpiXAxis", KpiXAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.KpiYAxis", KpiYAxis.class);
		// Second key for KpiComparativeAxis; together with the ComparativeAxis alias it makes the
		// two names interchangeable for this factory.
		map.put("Spotfire.Dxp.Application.Visuals.KpiComparativeAxis", KpiComparativeAxis.class);
		// KpiSortColumn also receives the shorter SortColumn key further down, so both spellings
		// yield the same class.
		map.put("Spotfire.Dxp.Application.Visuals.KpiSortColumn", KpiSortColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.LabelColumn", LabelColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.LineChart", LineChart.class);
		map.put("Spotfire.Dxp.Application.Visuals.LineConnection", LineConnection.class);
		// Fitting-model keys keep their FittingModels segment while sitting in the Visuals group;
		// their Java classes come from the matching Visuals.FittingModels package.
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ColumnValuesLine", ColumnValuesLine.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ColumnValuesLineNameReferenceDetailItem", ColumnValuesLineNameReferenceDetailItem.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.CurveExpressionReferenceItemDetail", CurveExpressionReferenceItemDetail.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.CurveExpressionWithValuesReferenceItemDetail", CurveExpressionWithValuesReferenceItemDetail.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.CurveFitResult", CurveFitResult.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.CurveNameReferenceItemDetail", CurveNameReferenceItemDetail.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ResultVariableReferenceItemDetail", ResultVariableReferenceItemDetail.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ExponentialFittingModel", ExponentialFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.FittingModelCollection", FittingModelCollection.class);
		// FittingModel is the base type of the concrete fitting models registered around it
		// (exponential, Gaussian, logarithmic and others); each concrete model needs its own key.
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.FittingModel", FittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ForecastHoltWintersFittingModel", ForecastHoltWintersFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.GaussianFittingModel", GaussianFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.LineNameReferenceDetailItem", LineNameReferenceDetailItem.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.LogarithmicFittingModel", LogarithmicFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.LogisticRegressionFittingModel", LogisticRegressionFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.PolynomialFittingModel", PolynomialFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ReferenceCurve", ReferenceCurve.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ReferenceCurveFittingModel", ReferenceCurveFittingModel.class);
		// ReferenceDetailItem is the base for the several reference detail and item detail types
		// above; like every base type, its own key yields a plain instance of it.
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ReferenceDetailItem", ReferenceDetailItem.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ReferenceDetailItemCollection", ReferenceDetailItemCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ReferenceLineFittingModel", ReferenceLineFittingModel.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ReferencePoint", ReferencePoint.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ResultVariable", ResultVariable.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.ResultVariableCollection", ResultVariableCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.FittingModels.StraightLineFittingModel", StraightLineFittingModel.class);
		// The key sits under Visuals.MapComponents, but the class is the Data package's
		// ShapeFileDataSource; the Java class is imported from Data, not from any map package.
		map.put("Spotfire.Dxp.Application.Visuals.MapComponents.ShapeFileDataSource", ShapeFileDataSource.class);
		// The MapComponents MapLayerCollection key yields LegacyMapLayerCollection. The keys under
		// the Maps segment below map to the non-Legacy classes, while the Visuals-level map keys
		// map to Legacy classes.
		map.put("Spotfire.Dxp.Application.Visuals.MapComponents.MapLayerCollection", LegacyMapLayerCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.MapExpressionColumn", MapExpressionColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.FeatureLayerVisualization", FeatureLayerVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.GeocodingTableReference", GeocodingTableReference.class);
		// Nested-type key: LibraryEntryReference nested inside GeocodingTableReference, joined by
		// '+'. The outer GeocodingTableReference has its own key on the previous line.
		map.put("Spotfire.Dxp.Application.Visuals.Maps.GeocodingTableReference+LibraryEntryReference", LibraryEntryReference.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.GeocodingTableReferenceCollection", GeocodingTableReferenceCollection.class);
		// Written fully qualified because ImageLayer is already imported from the Visuals package
		// for the Visuals.ImageLayer key; this Maps key needs the Maps package's ImageLayer
		// instead.
		map.put("Spotfire.Dxp.Application.Visuals.Maps.ImageLayer", MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.ImageLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.LayerVisualization", LayerVisualization.class);
		// Maps.MapChart yields the current MapChart class, while the Visuals.MapChart key without
		// the Maps segment yields LegacyMapChart; the two names differ by one segment, so mixing
		// them up switches to the other model.
		map.put("Spotfire.Dxp.Application.Visuals.Maps.MapChart", MapChart.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.MapChartLayerCollection", MapChartLayerCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.MapChartLayer", MapChartLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.StandardTileLayer", StandardTileLayer.class);
		// TileLayer, StandardTileLayer, TmsLayer and WmsLayer each have their own key; the factory
		// never derives one from another.
		map.put("Spotfire.Dxp.Application.Visuals.Maps.TileLayer", TileLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.TmsLayer", TmsLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.MapChartDataLayer", MapChartDataLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.MarkerLayerVisualization", MarkerLayerVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.Maps.WmsLayer", WmsLayer.class);
		// Visuals.MapChart, without the Maps segment, yields LegacyMapChart.
		map.put("Spotfire.Dxp.Application.Visuals.MapChart", LegacyMapChart.class);
		map.put("Spotfire.Dxp.Application.Visuals.MapChartLayerCollection", LegacyMapChartLayerCollection.class);
		// The Visuals-level MapLayer, MapBackground, MarkerLayer, PictureLayer and PolygonLayer
		// keys all map to Legacy classes, each key dropping the Legacy prefix the Java class
		// carries.
		map.put("Spotfire.Dxp.Application.Visuals.MapLayer", LegacyMapLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.MapBackground", LegacyMapBackground.class);
		map.put("Spotfire.Dxp.Application.Visuals.MarkerRotationAxis", MarkerRotationAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.MarkerLayer", LegacyMarkerLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.BulletGraphExpressionColumn", BulletGraphExpressionColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.BulletGraphScaleAxis", BulletGraphScaleAxis.class);			
		// Miniature visualization keys and their Java classes both carry the Miniatures segment,
		// so the Java package follows the key here.
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.BulletGraphMiniatureVisualization", BulletGraphMiniatureVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.CalculatedValueMiniatureVisualization", CalculatedValueMiniatureVisualization.class);		
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.CalculatedValueAxis", CalculatedValueAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.GraphicalTable", GraphicalTable.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.GraphicalTableColumnCollection", GraphicalTableColumnCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.GraphicalTableColumn", GraphicalTableColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.IconAxis", IconAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.IconMiniatureVisualization", IconMiniatureVisualization.class);
		// MiniatureVisualization is the base of the bullet graph, calculated value, icon and
		// sparkline miniatures; a serialized base-type name yields a plain base instance.
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.MiniatureVisualization", MiniatureVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.SparklineMiniatureVisualization", SparklineMiniatureVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.SparklineXAxis", SparklineXAxis.class);
		// SparklineXAxisBase and SparklineYAxisBase are registered next to SparklineXAxis and
		// SparklineYAxis; base and concrete axis names are distinct keys.
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.SparklineXAxisBase", SparklineXAxisBase.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.SparklineYAxis", SparklineYAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.Miniatures.SparklineYAxisBase", SparklineYAxisBase.class);
		map.put("Spotfire.Dxp.Application.Visuals.OrderByAxis", OrderByAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.ParallelCoordinatePlot", ParallelCoordinatePlot.class);
		map.put("Spotfire.Dxp.Application.Visuals.ParallelCoordinatePlotColumn", ParallelCoordinatePlotColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.ParallelCoordinatePlotColumnCollection", ParallelCoordinatePlotColumnCollection.class);
		// PictureLayer yields LegacyPictureLayer, following the same Legacy mapping as the other
		// Visuals-level map layer keys.
		map.put("Spotfire.Dxp.Application.Visuals.PictureLayer", LegacyPictureLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.PieChart", PieChart.class);
		map.put("Spotfire.Dxp.Application.Visuals.PieMarker", PieMarker.class);
		map.put("Spotfire.Dxp.Application.Visuals.PlotActions", PlotActions.class);
		// PlotActions and PlotAction differ only by a trailing s and map to two distinct classes,
		// so an exact key match matters here.
		map.put("Spotfire.Dxp.Application.Visuals.PlotAction", PlotAction.class);
		// PolygonLayer yields LegacyPolygonLayer, the last of the Legacy map layer aliases.
		map.put("Spotfire.Dxp.Application.Visuals.PolygonLayer", LegacyPolygonLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.ReferenceLine", ReferenceLine.class);
		map.put("Spotfire.Dxp.Application.Visuals.ReferenceLineCollection", ReferenceLineCollection.class);
		// ReferenceLines, ReferenceLine and ReferenceLineCollection are three distinct classes
		// with three keys; none is an alias of another.
		map.put("Spotfire.Dxp.Application.Visuals.ReferenceLines", ReferenceLines.class);
		map.put("Spotfire.Dxp.Application.Visuals.ScatterLayer", ScatterLayer.class);
		map.put("Spotfire.Dxp.Application.Visuals.ScatterPlot", ScatterPlot.class);
		map.put("Spotfire.Dxp.Application.Visuals.ScatterPlot3D", ScatterPlot3D.class);
		map.put("Spotfire.Dxp.Application.Visuals.ScaleAxis", ScaleAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.ScaleAxis3D", ScaleAxis3D.class);
		// ScaleAxisBase is registered with ScaleAxis and ScaleAxis3D; all three resolve
		// independently.
		map.put("Spotfire.Dxp.Application.Visuals.ScaleAxisBase", ScaleAxisBase.class);
		map.put("Spotfire.Dxp.Application.Visuals.SectorSizeAxis", SectorSizeAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.SizeAxis", SizeAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.ShapeAxis", ShapeAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.ShapeAxis3D", ShapeAxis3D.class);
		// Alias: SortColumn yields KpiSortColumn, the same class the KpiSortColumn key yields.
		map.put("Spotfire.Dxp.Application.Visuals.SortColumn", KpiSortColumn.class);
		map.put("Spotfire.Dxp.Application.Visuals.SummaryTable", SummaryTable.class);
		map.put("Spotfire.Dxp.Application.Visuals.SummaryTableVisibleColumn", SummaryTableVisibleColumn.class);
		// SummaryTableVisibleColumnsNode, SummaryTableVisibleColumn and
		// SummaryTableVisibleColumnCollection differ only by suffix; each must match its
		// serialized name exactly.
		map.put("Spotfire.Dxp.Application.Visuals.SummaryTableVisibleColumnsNode", SummaryTableVisibleColumnsNode.class);
		map.put("Spotfire.Dxp.Application.Visuals.SummaryTableVisibleColumnCollection", SummaryTableVisibleColumnCollection.class);
		map.put("Spotfire.Dxp.Application.Visuals.TableColumnCollection", TableColumnCollection.class);
		// TablePlotBase is registered with TablePlot and DetailsOnDemandTablePlot, so the base
		// name resolves on its own.
		map.put("Spotfire.Dxp.Application.Visuals.TablePlotBase", TablePlotBase.class);
		map.put("Spotfire.Dxp.Application.Visuals.TablePlot", TablePlot.class);			
		map.put("Spotfire.Dxp.Application.Visuals.TextArea", TextArea.class);
		map.put("Spotfire.Dxp.Application.Visuals.Treemap", Treemap.class);			
		map.put("Spotfire.Dxp.Application.Visuals.TreemapSizeAxis", TreemapSizeAxis.class);		
		map.put("Spotfire.Dxp.Application.Visuals.TreemapHierarchyAxis", TreemapHierarchyAxis.class);
		map.put("Spotfire.Dxp.Application.Visuals.Trellis", Trellis.class);
		map.put("Spotfire.Dxp.Application.Visuals.TrellisAxis", TrellisAxis.class);
		// Trellis, TrellisAxis and TrellisVisualization are three separate keys for three classes.
		map.put("Spotfire.Dxp.Application.Visuals.TrellisVisualization", TrellisVisualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.VisualContent", VisualContent.class);
		map.put("Spotfire.Dxp.Application.Visuals.Visualization", Visualization.class);
		map.put("Spotfire.Dxp.Application.Visuals.VisualizationData", VisualizationData.class);
		map.put("Spotfire.Dxp.Application.Visuals.VisualizationFilteringCollection", VisualizationFilteringCollection.class);
		// Nested-type key: VisualizationFilteringReference nested inside
		// VisualizationFilteringCollection, joined by '+'. The Java class is imported as a
		// top-level class of the Visuals package.
		map.put("Spotfire.Dxp.Application.Visuals.VisualizationFilteringCollection+VisualizationFilteringReference", VisualizationFilteringReference.class);
		map.put("Spotfire.Dxp.Application.Visuals.WaterfallChart", WaterfallChart.class);			
		// Spotfire.Dxp.Data
		map.put("Spotfire.Dxp.Data.Access.Modeling.ManagedDataAccessPlan", ManagedDataAccessPlan.class);
		map.put("Spotfire.Dxp.Data.Access.Modeling.ManagedDataConnectionCollection", ManagedDataConnectionCollection.class);
		map.put("Spotfire.Dxp.Data.Access.Modeling.ManagedDataConnection", ManagedDataConnection.class);
		
		// ConversionExpression is the base of the conversion types registered below; each concrete
		// conversion has its own key.
		map.put("Spotfire.Dxp.Data.ConversionExpressions.ConversionExpression", ConversionExpression.class);
		map.put("Spotfire.Dxp.Data.ConversionExpressions.ChangeDataTypeConversion", ChangeDataTypeConversion.class);
		map.put("Spotfire.Dxp.Data.ConversionExpressions.NumericRoundConversion", NumericRoundConversion.class);
		// Key and class both use the spelling shown here; a lookup succeeds only when the
		// serialized name has exactly this spelling.
		map.put("Spotfire.Dxp.Data.ConversionExpressions.ReplaceNullValuesWithSpecficValueConversion", ReplaceNullValuesWithSpecficValueConversion.class);
		map.put("Spotfire.Dxp.Data.ConversionExpressions.ReplaceNullValuesConversion", ReplaceNullValuesConversion.class);
		map.put("Spotfire.Dxp.Data.ConversionExpressions.SimpleCastTypeConversion", SimpleCastTypeConversion.class);
		map.put("Spotfire.Dxp.Data.ConversionExpressions.StringToTimeConversion", StringToTimeConversion.class);
		map.put("Spotfire.Dxp.Data.ConversionExpressions.StringToNumericConversion", StringToNumericConversion.class);	
		// ListComparer has both this exact entry and a substring rule in getClass; the exact key
		// answers the plain name, and the substring rule catches longer names that embed it, such
		// as a generic form with type arguments appended.
		map.put("Spotfire.Dxp.Data.Collections.ListComparer", ListComparer.class);
		map.put("Spotfire.Dxp.Data.Collections.HashValue", HashValue.class);
		map.put("Spotfire.Dxp.Data.Collections.NaturalStringComparer", NaturalStringComparer.class);			
		// The key carries a Cxx segment that the Java package does not have: DataComparer and
		// StringDataComparer are imported straight from the Data package.
		map.put("Spotfire.Dxp.Data.Cxx.DataComparer", DataComparer.class);
		map.put("Spotfire.Dxp.Data.Cxx.StringDataComparer", StringDataComparer.class);
		map.put("Spotfire.Dxp.Data.Formatters.AnnotationFormatter", AnnotationFormatter.class);
		// DataFormatterBase is the base of the formatters in this block; registering it lets a
		// base-type name resolve too.
		map.put("Spotfire.Dxp.Data.Formatters.DataFormatterBase", DataFormatterBase.class);
		map.put("Spotfire.Dxp.Data.Formatters.DateTimeFormatter", DateTimeFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.DayOfWeekFormatter", DayOfWeekFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.DatePartFormatter", DatePartFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.DecimalNumberFormatter", DecimalNumberFormatter.class);					
		map.put("Spotfire.Dxp.Data.Formatters.HourFormatter", HourFormatter.class);			
		map.put("Spotfire.Dxp.Data.Formatters.IntNumberFormatter", IntNumberFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.LongIntNumberFormatter", LongIntNumberFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.MonthFormatter", MonthFormatter.class);
		// NumberFormatter sits next to the int, long-int, real and decimal formatters; each has
		// its own key.
		map.put("Spotfire.Dxp.Data.Formatters.NumberFormatter", NumberFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.RealNumberFormatter", RealNumberFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.ShortFormattingSymbolScheme", ShortFormattingSymbolScheme.class);
		map.put("Spotfire.Dxp.Data.Formatters.StringFormatter", StringFormatter.class);
		map.put("Spotfire.Dxp.Data.Formatters.TimeSpanFormatter", TimeSpanFormatter.class);			
		// From here the keys are directly under the Data namespace with no further segment, and
		// the Java classes sit directly in the Data package.
		map.put("Spotfire.Dxp.Data.AddColumnsSettings", AddColumnsSettings.class);
		map.put("Spotfire.Dxp.Data.AddRowsSettings", AddRowsSettings.class);
		map.put("Spotfire.Dxp.Data.BinaryLargeObject", BinaryLargeObject.class);
		map.put("Spotfire.Dxp.Data.Calculation", Calculation.class);
		map.put("Spotfire.Dxp.Data.CalculatedColumnImpl", CalculatedColumnImpl.class);
		map.put("Spotfire.Dxp.Data.CalculationColumnImpl", CalculationColumnImpl.class);
		map.put("Spotfire.Dxp.Data.ColumnProducerContext", ColumnProducerContext.class);
		map.put("Spotfire.Dxp.Data.ColumnRelationCollection", ColumnRelationCollection.class);
		map.put("Spotfire.Dxp.Data.ColumnRelationNode", ColumnRelationNode.class);
		map.put("Spotfire.Dxp.Data.DataColumn", DataColumn.class);
		map.put("Spotfire.Dxp.Data.DataColumnCollection", DataColumnCollection.class);
		// DataColumn, DataColumnCollection and DataColumnImpl are three separate entries; an
		// interface-like name and its Impl form each need their own key.
		map.put("Spotfire.Dxp.Data.DataColumnImpl", DataColumnImpl.class);
		map.put("Spotfire.Dxp.Data.DataColumnSignature", DataColumnSignature.class);
		map.put("Spotfire.Dxp.Data.DataColumnType", DataColumnType.class);
		map.put("Spotfire.Dxp.Data.DataExecutionInfo", DataExecutionInfo.class);
		map.put("Spotfire.Dxp.Data.DataFilteringSelection", DataFilteringSelection.class);
		// Filtering and marking selections each come as an item type and a collection type; all
		// four keys are listed separately.
		map.put("Spotfire.Dxp.Data.DataFilteringSelectionCollection", DataFilteringSelectionCollection.class);
		map.put("Spotfire.Dxp.Data.DataFlow", DataFlow.class);
		map.put("Spotfire.Dxp.Data.DataManager", DataManager.class);				
		map.put("Spotfire.Dxp.Data.DataMarkingSelection", DataMarkingSelection.class);
		map.put("Spotfire.Dxp.Data.DataMarkingSelectionCollection", DataMarkingSelectionCollection.class);
		map.put("Spotfire.Dxp.Data.DataProperty", DataProperty.class);
		// DataProperty and DataPropertyRegistry are distinct classes with distinct keys.
		map.put("Spotfire.Dxp.Data.DataPropertyRegistry", DataPropertyRegistry.class);
		map.put("Spotfire.Dxp.Data.DataRelation", DataRelation.class);
		map.put("Spotfire.Dxp.Data.DataRelationCollection", DataRelationCollection.class);
		map.put("Spotfire.Dxp.Data.DataSpecialSelection", DataSpecialSelection.class);
		map.put("Spotfire.Dxp.Data.DataTable", DataTable.class);
		map.put("Spotfire.Dxp.Data.DataTableCollection", DataTableCollection.class);
		map.put("Spotfire.Dxp.Data.DataTableGroup", DataTableGroup.class);		
		map.put("Spotfire.Dxp.Data.DataTableGroupCollection", DataTableGroupCollection.class);
		map.put("Spotfire.Dxp.Data.DataType", DataType.class);
		map.put("Spotfire.Dxp.Data.DerivedColumnImpl", DerivedColumnImpl.class);
		map.put("Spotfire.Dxp.Data.DerivedOwningColumnImpl", DerivedOwningColumnImpl.class);
		map.put("Spotfire.Dxp.Data.HierarchyColumnImpl", HierarchyColumnImpl.class);
		map.put("Spotfire.Dxp.Data.HighlightSelection", HighlightSelection.class);
		map.put("Spotfire.Dxp.Data.PartialExplicitSelection", PartialExplicitSelection.class);
		map.put("Spotfire.Dxp.Data.PartialExternalSelection", PartialExternalSelection.class);
		// PersistentDataView lives directly in the Data package, unlike the Persistence classes
		// registered further down.
		map.put("Spotfire.Dxp.Data.PersistentDataView", PersistentDataView.class);
		map.put("Spotfire.Dxp.Data.PrivateEmbeddedDataContext", PrivateEmbeddedDataContext.class);
		map.put("Spotfire.Dxp.Data.RemovedDataColumn", RemovedDataColumn.class);
		// RemovedDataColumn and RemovedDataTable are registered beside the live column and table
		// types; each key yields its own class.
		map.put("Spotfire.Dxp.Data.RemovedDataTable", RemovedDataTable.class);
		map.put("Spotfire.Dxp.Data.SourceColumnImpl", SourceColumnImpl.class);
		map.put("Spotfire.Dxp.Data.TagsColumnImpl", TagsColumnImpl.class);
		map.put("Spotfire.Dxp.Data.UniqueProducerContext", UniqueProducerContext.class);
		// The Computations.CalculationMethods segments are kept both in the key and in the Java
		// package.
		map.put("Spotfire.Dxp.Data.Computations.CalculationMethods.DayOfWeekComparer", DayOfWeekComparer.class);
		map.put("Spotfire.Dxp.Data.InformationModel.ElementReference", ElementReference.class);
		map.put("Spotfire.Dxp.Data.InformationModel.InformationLinkElement", InformationLinkElement.class);
		map.put("Spotfire.Dxp.Data.InformationModel.InformationLinkSql", InformationLinkSql.class);
		// InformationModel keys keep their segment, matching the Java package
		// Data.InformationModel.
		map.put("Spotfire.Dxp.Data.InformationModel.Parameter", Parameter.class);			
		// Spotfire.Dxp.Application.Calculations
		map.put("Spotfire.Dxp.Application.Calculations.CalculationCollection", CalculationCollection.class);
		map.put("Spotfire.Dxp.Application.Calculations.CalculationDependencyIdentifier", CalculationDependencyIdentifier.class);
		map.put("Spotfire.Dxp.Application.Calculations.CalculationResultsIdentifier", CalculationResultsIdentifier.class);
		map.put("Spotfire.Dxp.Application.Calculations.ColumnsCalculationResult", ColumnsCalculationResult.class);
		map.put("Spotfire.Dxp.Application.Calculations.DataColumnCalculationDependency", DataColumnCalculationDependency.class);
		map.put("Spotfire.Dxp.Application.Calculations.DataColumnCalculationDependencyCollection", DataColumnCalculationDependencyCollection.class);
		map.put("Spotfire.Dxp.Application.Calculations.DataSelectionCalculationDependency", DataSelectionCalculationDependency.class);
		map.put("Spotfire.Dxp.Application.Calculations.InternalColumnsCalculationResult", InternalColumnsCalculationResult.class);
		// KMeans calculation, results, settings and tool state are four separate keys for four
		// classes.
		map.put("Spotfire.Dxp.Application.Calculations.KMeansCalculation", KMeansCalculation.class);
		map.put("Spotfire.Dxp.Application.Calculations.KMeansCalculationResults", KMeansCalculationResults.class);
		map.put("Spotfire.Dxp.Application.Calculations.KMeansCalculationSettings", KMeansCalculationSettings.class);
		map.put("Spotfire.Dxp.Application.Calculations.KMeansToolState", KMeansToolState.class);
		map.put("Spotfire.Dxp.Application.Calculations.LineChartMatrixProvider", LineChartMatrixProvider.class);
		map.put("Spotfire.Dxp.Application.Calculations.LineSimilarityToolState", LineSimilarityToolState.class);
		map.put("Spotfire.Dxp.Application.Calculations.NumericCrossMatrixProvider", NumericCrossMatrixProvider.class);
		map.put("Spotfire.Dxp.Application.Calculations.PersistentPlotView", PersistentPlotView.class);
		map.put("Spotfire.Dxp.Application.Calculations.TableFilterSetCalculationDependency", TableFilterSetCalculationDependency.class);
		map.put("Spotfire.Dxp.Application.Calculations.TableFilterSetCalculationDependencyCollection", TableFilterSetCalculationDependencyCollection.class);
		// The DataRelationships segment is kept in the key and mirrored by the Java package
		// Calculations.DataRelationships.
		map.put("Spotfire.Dxp.Application.Calculations.DataRelationships.DataRelationshipsCalculation", DataRelationshipsCalculation.class);
		map.put("Spotfire.Dxp.Application.Calculations.DataRelationships.DataRelationshipsCalculationResults", DataRelationshipsCalculationResults.class);
		map.put("Spotfire.Dxp.Application.Calculations.DataRelationships.DataRelationshipsCalculationSettings", DataRelationshipsCalculationSettings.class);			
		// Spotfire.Dxp.Data.DataFunctions
		map.put("Spotfire.Dxp.Data.DataFunctions.ColumnsOutput", ColumnsOutput.class);
		// Most DataFunctions entries come in pairs, a plain name and its Impl name (ColumnsOutput
		// and ColumnsOutputImpl here); both halves need keys, since the stream may name either.
		map.put("Spotfire.Dxp.Data.DataFunctions.ColumnsOutputImpl", ColumnsOutputImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionCollection", DataFunctionCollection.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionContext", DataFunctionContext.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionDefinition", DataFunctionDefinition.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunction", DataFunction.class);			
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionExpressionFunction", DataFunctionExpressionFunction.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionExpressionFunctionCollection", DataFunctionExpressionFunctionCollection.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionExpressionFunctionNode", DataFunctionExpressionFunctionNode.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionImpl", DataFunctionImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionInputCollection", DataFunctionInputCollection.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionInputCollectionImpl", DataFunctionInputCollectionImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionInput", DataFunctionInput.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionInputImpl", DataFunctionInputImpl.class);			
		// DataFunctionInputExpressionImpl and DataFunctionInputPropertyImpl are input variants
		// next to DataFunctionInputImpl; each resolves only by its exact key.
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionInputExpressionImpl", DataFunctionInputExpressionImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionInputPropertyImpl", DataFunctionInputPropertyImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionOutputCollection", DataFunctionOutputCollection.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionOutputCollectionImpl", DataFunctionOutputCollectionImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionOutput", DataFunctionOutput.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.DataFunctionOutputImpl", DataFunctionOutputImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.TableOutput", TableOutput.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.TableOutputImpl", TableOutputImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.PropertyOutput", PropertyOutput.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.PropertyOutputImpl", PropertyOutputImpl.class);
		map.put("Spotfire.Dxp.Data.DataFunctions.ReplaceDataOutputImpl", ReplaceDataOutputImpl.class);
		// ReplaceDataOutput closes the output types; like TableOutput and PropertyOutput, its Impl
		// form has a separate entry.
		map.put("Spotfire.Dxp.Data.DataFunctions.ReplaceDataOutput", ReplaceDataOutput.class);
		// Spotfire.Dxp.Data.DataProperties
		map.put("Spotfire.Dxp.Data.DataProperties.ManagedDataProperty", ManagedDataProperty.class);
		map.put("Spotfire.Dxp.Data.DataProperties.DataPropertyContainer", DataPropertyContainer.class);
		// Spotfire.Dxp.Data.Columns
		map.put("Spotfire.Dxp.Data.Columns.DataColumnReference", MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnReference.class);			
		// Spotfire.Dxp.Data.Expressions
		map.put("Spotfire.Dxp.Data.Expressions.ManagedExpression", ManagedExpression.class);
		map.put("Spotfire.Dxp.Data.Expressions.NameMapper", NameMapper.class);
		map.put("Spotfire.Dxp.Data.Expressions.PreprocessorNode", PreprocessorNode.class);
		map.put("Spotfire.Dxp.Data.Expressions.QualifiedName", QualifiedName.class);
		map.put("Spotfire.Dxp.Data.Expressions.QualifiedNameMapper", QualifiedNameMapper.class);
		// TableMapper, QualifiedNameMapper and NameMapper are three distinct classes under the
		// Expressions segment.
		map.put("Spotfire.Dxp.Data.Expressions.TableMapper", TableMapper.class);
		// This Data-level DataTableReference key (no NameMappers segment) yields the same class as
		// the NameMappers.DataTableReference key below, so either serialized spelling produces
		// that one class.
		map.put("Spotfire.Dxp.Data.DataTableReference", DataTableReference.class);
		// Spotfire.Dxp.Data.NameMappers		
		map.put("Spotfire.Dxp.Data.NameMappers.DataTableReference", DataTableReference.class);
		map.put("Spotfire.Dxp.Data.NameMappers.PropertyReference", PropertyReference.class);
		map.put("Spotfire.Dxp.Data.NameMappers.GenericNameMapper", GenericNameMapper.class);
		map.put("Spotfire.Dxp.Data.NameMappers.SelectionMapperReference", SelectionMapperReference.class);
		map.put("Spotfire.Dxp.Data.NameMappers.PartialSelectionReference", PartialSelectionReference.class);
		map.put("Spotfire.Dxp.Data.NameMappers.ExternalProducerReference", ExternalProducerReference.class);
		// ConnectorInDbColumnProducerReference is the last name-mapper reference type; each
		// reference type has its own key.
		map.put("Spotfire.Dxp.Data.NameMappers.ConnectorInDbColumnProducerReference", ConnectorInDbColumnProducerReference.class);
		// Spotfire.Dxp.Data.Import
		map.put("Spotfire.Dxp.Data.Import.DataTableDataSource", DataTableDataSource.class);
		// Data sources and their settings are separate keys: DatabaseDataSource and
		// DatabaseDataSourceSettings resolve independently.
		map.put("Spotfire.Dxp.Data.Import.DatabaseDataSource", DatabaseDataSource.class);
		map.put("Spotfire.Dxp.Data.Import.DatabaseDataSourceSettings", DatabaseDataSourceSettings.class);
		map.put("Spotfire.Dxp.Data.Import.ExcelFileDataSource", ExcelFileDataSource.class);
		map.put("Spotfire.Dxp.Data.Import.ExcelDataSourceSettings", ExcelDataSourceSettings.class);
		// Excel2FileDataSource and Excel2DataSourceSettings are distinct from the Excel entries
		// just above; the digit is part of the key, so dropping it selects the other pair.
		map.put("Spotfire.Dxp.Data.Import.Excel2FileDataSource", Excel2FileDataSource.class);
		map.put("Spotfire.Dxp.Data.Import.Excel2DataSourceSettings", Excel2DataSourceSettings.class);			
		map.put("Spotfire.Dxp.Data.Import.InformationLinkDataSource", InformationLinkDataSource.class);
		map.put("Spotfire.Dxp.Data.Import.SbdfFileDataSource", SbdfFileDataSource.class);
		map.put("Spotfire.Dxp.Data.Import.SbdfLibraryDataSource", SbdfLibraryDataSource.class);
		map.put("Spotfire.Dxp.Data.Import.StdfFileDataSource", StdfFileDataSource.class);			
		map.put("Spotfire.Dxp.Data.Import.TextDataReaderSettings", TextDataReaderSettings.class);
		map.put("Spotfire.Dxp.Data.Import.TextFileDataSource", TextFileDataSource.class);			
		// Spotfire.Dxp.Application.Extension			
		map.put("Spotfire.Dxp.Application.Extension.CustomDataSource", CustomDataSource.class);
		// Spotfire.Dxp.Data.Persistence
		map.put("Spotfire.Dxp.Data.Persistence.PersistentCacheItems", PersistentCacheItems.class);
		// The key ends in 2 while the Java class does not; only the suffixed name is registered,
		// so a serialized PersistentDataColumn without the 2 falls through to the unknown-type
		// path.
		map.put("Spotfire.Dxp.Data.Persistence.PersistentDataColumn2", PersistentDataColumn.class);
		map.put("Spotfire.Dxp.Data.Persistence.PersistentDataContainer", PersistentDataContainer.class);
		map.put("Spotfire.Dxp.Data.Persistence.PersistentDataItem", PersistentDataItem.class);
		// Same pattern as PersistentDataColumn2: only the name with the trailing 2 yields
		// PersistentDataTable.
		map.put("Spotfire.Dxp.Data.Persistence.PersistentDataTable2", PersistentDataTable.class);
		map.put("Spotfire.Dxp.Data.Persistence.PersistentProducerItem", PersistentProducerItem.class);			
		// The key has a Compatibility segment, but EmbeddedDataSource is imported from the
		// Persistence package without it.
		map.put("Spotfire.Dxp.Data.Persistence.Compatibility.EmbeddedDataSource", EmbeddedDataSource.class);
		// Spotfire.Dxp.Data.Producers			
		map.put("Spotfire.Dxp.Data.Producers.DataAccessColumnProducer", DataAccessColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.AddColumnsColumnProducer", AddColumnsColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.AddRowsColumnProducer", AddRowsColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.CalculatedColumnProducer", CalculatedColumnProducer.class);
		// CalculatedColumnProducerContext and CalculationProducerContext are similar names for two
		// distinct classes; exact matching keeps them apart.
		map.put("Spotfire.Dxp.Data.Producers.CalculatedColumnProducerContext", CalculatedColumnProducerContext.class);			
		map.put("Spotfire.Dxp.Data.Producers.CalculationColumnProducer", CalculationColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.CalculationProducerContext", CalculationProducerContext.class);
		map.put("Spotfire.Dxp.Data.Producers.ConnectorImportColumnProducer", ConnectorImportColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.DataTableDataSourceColumnProducer", DataTableDataSourceColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.DataTransformationColumnProducer", DataTransformationColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.ExternalColumnProducer", ExternalColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.FrozenColumnProducer", FrozenColumnProducer.class);			
		// ImmutableDataTableSchema is registered among the producers because its key lives in the
		// Producers namespace.
		map.put("Spotfire.Dxp.Data.Producers.ImmutableDataTableSchema", ImmutableDataTableSchema.class);
		map.put("Spotfire.Dxp.Data.Producers.RemoveColumnsColumnProducer", RemoveColumnsColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.RemoveRowsColumnProducer", RemoveRowsColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.SourceColumnProducer", SourceColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.DerivedColumnProducer", DerivedColumnProducer.class);
		map.put("Spotfire.Dxp.Data.Producers.HierarchyColumnProducer", HierarchyColumnProducer.class);
		// Spotfire.Dxp.Data.OnDemand
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandColumnProducer", DataOnDemandColumnProducer.class);
		map.put("Spotfire.Dxp.Data.OnDemand.ConnectorInDbDataOnDemandColumnProducer", ConnectorInDbDataOnDemandColumnProducer.class);			
		map.put("Spotfire.Dxp.Data.OnDemand.ConnectorInDbDataOnDemandImpl", ConnectorInDbDataOnDemandImpl.class);
		// BaseDataOnDemandImpl is registered beside the connector and information-link Impl
		// classes that follow; each of them has its own key.
		map.put("Spotfire.Dxp.Data.OnDemand.BaseDataOnDemandImpl", BaseDataOnDemandImpl.class);
		map.put("Spotfire.Dxp.Data.OnDemand.ConnectorImportDataOnDemandImpl", ConnectorImportDataOnDemandImpl.class);			
		map.put("Spotfire.Dxp.Data.OnDemand.ConnectorInDbOutputMapping", ConnectorInDbOutputMapping.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandCollection", DataOnDemandCollection.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemand", DataOnDemand.class);			
		// The function input reference types (plain, expression, range, property) are four
		// separate keys.
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandFunctionInputReference", DataOnDemandFunctionInputReference.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandFunctionInputReferenceExpression", DataOnDemandFunctionInputReferenceExpression.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandFunctionInputReferenceRange", DataOnDemandFunctionInputReferenceRange.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandFunctionInputReferenceProperty", DataOnDemandFunctionInputReferenceProperty.class);			
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandParameterExpressionValue", DataOnDemandParameterExpressionValue.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandParameterPropertyValue", DataOnDemandParameterPropertyValue.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandParameterSimpleValue", DataOnDemandParameterSimpleValue.class);
		// DataOnDemandParameterValue is listed with its expression, property and simple value
		// forms; each of the four keys yields its own class.
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandParameterValue", DataOnDemandParameterValue.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandMetadata", DataOnDemandMetadata.class);			
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandNamedParameter", DataOnDemandNamedParameter.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandOutputMapping", DataOnDemandOutputMapping.class);			
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandProcedureParameter", DataOnDemandProcedureParameter.class);
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandFilterParameter", DataOnDemandFilterParameter.class);
		// DataOnDemandParameter is registered along with the named, procedure and filter parameter
		// types; every one needs its own key.
		map.put("Spotfire.Dxp.Data.OnDemand.DataOnDemandParameter", DataOnDemandParameter.class);
		map.put("Spotfire.Dxp.Data.OnDemand.InformationLinkDataOnDemandImpl", InformationLinkDataOnDemandImpl.class);
		map.put("Spotfire.Dxp.Data.OnDemand.InputParameterSettings", InputParameterSettings.class);
		// Spotfire.Dxp.Data.Selections
		map.put("Spotfire.Dxp.Data.Selections.EmptySelection", EmptySelection.class);
		map.put("Spotfire.Dxp.Data.Selections.FullSelection", FullSelection.class);
		map.put("Spotfire.Dxp.Data.Selections.IndexSetSelection", IndexSetSelection.class);
		map.put("Spotfire.Dxp.Data.Selections.IntersectSelection", IntersectSelection.class);
		map.put("Spotfire.Dxp.Data.Selections.WhereSelection", WhereSelection.class);
		map.put("Spotfire.Dxp.Data.Selections.NotSelection", NotSelection.class);
		map.put("Spotfire.Dxp.Data.Selections.GhostSelection", GhostSelection.class);
		// Spotfire.Dxp.Data.Transformations
		map.put("Spotfire.Dxp.Data.Transformations.AddCalculatedColumnTransformation", AddCalculatedColumnTransformation.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnAddition", ColumnAddition.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnAdditionCollection", ColumnAdditionCollection.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnAggregation", ColumnAggregation.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnRemoval", ColumnRemoval.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnRemovalCollection", ColumnRemovalCollection.class);			
		map.put("Spotfire.Dxp.Data.Transformations.ColumnReplacement", ColumnReplacement.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnReplacementCollection", ColumnReplacementCollection.class);
		map.put("Spotfire.Dxp.Data.Transformations.ColumnSelection", ColumnSelection.class);
		map.put("Spotfire.Dxp.Data.Transformations.ChangeDataTypeTransformation", ChangeDataTypeTransformation.class);
		map.put("Spotfire.Dxp.Data.Transformations.ChangeNameTransformation", ChangeNameTransformation.class);
		map.put("Spotfire.Dxp.Data.Transformations.ExcludeColumnsTransformation", ExcludeColumnsTransformation.class);
		map.put("Spotfire.Dxp.Data.Transformations.ExpressionTransformation", ExpressionTransformation.class);
		map.put("Spotfire.Dxp.Data.Transformations.FilterRowsTransformation", FilterRowsTransformation.class);
		// PivotTransformation and UnpivotTransformation are distinct classes with distinct keys.
		map.put("Spotfire.Dxp.Data.Transformations.PivotTransformation", PivotTransformation.class);			
		map.put("Spotfire.Dxp.Data.Transformations.ReplaceColumnTransformation", ReplaceColumnTransformation.class);			
		map.put("Spotfire.Dxp.Data.Transformations.ReplaceValuesTransformation", ReplaceValuesTransformation.class);			
		map.put("Spotfire.Dxp.Data.Transformations.UnpivotTransformation", UnpivotTransformation.class);
		// Spotfire.Dxp.Framework
		map.put("Spotfire.Dxp.Framework.ApplicationModel.DocumentOperation", DocumentOperation.class);
		map.put("Spotfire.Dxp.Framework.DocumentModel.TypeIdentifier", TypeIdentifier.class);
		// The plain PersistedZombieCrossReference name is answered here; its generic `1 form has
		// no exact key and is caught by a substring rule in getClass instead.
		map.put("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCrossReference", PersistedZombieCrossReference.class);
		// The key sits under Application.Extension though it appears in the Framework group; the
		// Java class comes from the Application.Extension package.
		map.put("Spotfire.Dxp.Application.Extension.CustomTypeIdentifier", CustomTypeIdentifier.class);
		map.put("Spotfire.Dxp.Framework.Persistence.EmbeddedResource", EmbeddedResource.class);
		map.put("Spotfire.Dxp.Framework.Persistence.ImmutableEmbeddedResource", ImmutableEmbeddedResource.class);			
		// SpotfireAS.NetworkAnalytics
		map.put("SpotfireAS.NetworkAnalytics.NetworkGraphModel", NetworkGraphModel.class);
		map.put("SpotfireAS.NetworkAnalytics.Network", Network.class);
		map.put("SpotfireAS.NetworkAnalytics.GenerateDataSource", GenerateDataSource.class);
		// SpotfireAS.NetworkAnalytics.Tools
		map.put("SpotfireAS.NetworkAnalytics.Tools.NetworkCalculationSettings", NetworkCalculationSettings.class);
		// NetworkCalculationResults has only an exact key; StoredCalculationResults and
		// NetworkCalculation are reachable only through the generic substring rules.
		map.put("SpotfireAS.NetworkAnalytics.Tools.NetworkCalculationResults", NetworkCalculationResults.class);
		// SpotfirePS.Framework.JSVisualization.Core
		map.put("SpotfirePS.Framework.JSVisualization.Core.ContentRepository", ContentRepository.class);
		map.put("SpotfirePS.Framework.JSVisualization.Core.DataSetting", DataSetting.class);
		map.put("SpotfirePS.Framework.JSVisualization.Core.DataSettingList", DataSettingList.class);
		map.put("SpotfirePS.Framework.JSVisualization.Core.JSVisualizationModel", JSVisualizationModel.class);
		map.put("SpotfirePS.Framework.JSVisualization.Core.UrlReference", UrlReference.class);			
		// System
		map.put("System.Boolean", SystemBoolean.class);
		map.put("System.DateTime", SystemDateTime.class);
		map.put("System.Decimal", SystemDecimal.class);
		map.put("System.Double", SystemDouble.class);
		// Color and Rectangle come from the System.Drawing namespace, mirrored by the Java
		// System.Drawing package.
		map.put("System.Drawing.Color", Color.class);
		map.put("System.Drawing.Rectangle", Rectangle.class);			
		// System.Guid yields SystemGuid; like the other System types it resolves only by exact
		// key.
		map.put("System.Guid", SystemGuid.class);
		map.put("System.Int32", SystemInt32.class);
		map.put("System.Int64", SystemInt64.class);
		map.put("System.Single", SystemSingle.class);
		map.put("System.String", SystemString.class);
		map.put("System.TimeSpan", SystemTimeSpan.class);
		// obsolete objects
		knownObsoleteTypes.add("Spotfire.Dxp.Application.Visuals.MapChart");
	}

	/**
	 * Overloads rather than overrides Object.getClass(), since it takes a String. Resolution runs
	 * in three steps: an exact table hit, substring rules tested top to bottom, and finally the
	 * obsolete set. Example: "System.Collections.Generic.List`1[[System.String, ...]]" misses the
	 * table, contains none of the container, comparer, network or zombie fragments, hits the
	 * List`1 rule and returns GenericList.
	 */
	private Class<? extends SystemObject> getClass(String typeName) {
		// HashMap.get tolerates a null key and simply returns null, so a null name reaches the
		// checks below without throwing here.
		Class<? extends SystemObject> type = map.get(typeName);
		// The null guard keeps typeName.contains from throwing; a null name skips every substring
		// rule and is reported as unknown by the final check.
		if (type == null && typeName != null) {
			// generic and nested type names carry extra suffixes, so match them by substring
			if (typeName.contains("Spotfire.Dxp.Data.DataProperties.SingleInstanceDataPropertyContainer")) {
				// The nested property name repeats the container name before '+', so it also
				// matches the outer test; this inner check sends
				// "...SingleInstanceDataPropertyContainer...+SingleInstanceManagedDataProperty" to
				// ManagedDataProperty and leaves the container itself for the else branch.
				if (typeName.contains("+SingleInstanceManagedDataProperty")) {
					type = MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty.class;
				} else {
					// Any other name containing the container fragment, whatever generic arguments
					// follow it, becomes a SingleInstanceDataPropertyContainer.
					type = SingleInstanceDataPropertyContainer.class;
				}
			} else if (typeName.contains("Spotfire.Dxp.Data.DataProperties.MultipleInstanceDataPropertyContainer")) {
				// Same split as the single-instance branch: the nested
				// MultipleInstanceManagedDataProperty name also yields ManagedDataProperty, so
				// both container kinds share one property class.
				if (typeName.contains("+MultipleInstanceManagedDataProperty")) {
					type = MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty.class;
				} else {
					// Any other name containing the multiple-instance container fragment becomes a
					// MultipleInstanceDataPropertyContainer.
					type = MultipleInstanceDataPropertyContainer.class;
				}
			} else if (typeName.contains("Spotfire.Dxp.Data.Collections.ListComparer")) {
				// Catches names longer than the exact ListComparer key, such as a generic form
				// with arguments appended; the exact name never gets here because the table
				// already returned it.
				type = ListComparer.class;
			} else if (typeName.contains("SpotfireAS.NetworkAnalytics.Tools.NetworkCalculation`3")) {
				type = NetworkCalculation.class;
			} else if (typeName.contains("SpotfireAS.NetworkAnalytics.Tools.NetworkCalculationSettings`2")) {
				type = NetworkCalculationSettings.class;
			} else if (typeName.contains("SpotfireAS.NetworkAnalytics.Tools.StoredCalculationResults`2")) {
				type = StoredCalculationResults.class;
			} else if (typeName.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCollection`1")) {
				type = PersistedZombieCollection.class;
			} else if (typeName.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCrossReference`1")) {
				type = PersistedZombieCrossReference.class;
			} else if (typeName.contains("System.Collections.Generic.List`1")) {
				type = GenericList.class;
			} else if (typeName.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableList`1")) {
				type = ImmutableList.class;
			} else if (isObsolete(typeName)) {
				// Logs the obsolete name once; repeated lookups of the same name after the first
				// stay silent.
				complainFoundObsoleteType(typeName);
			}
		}
		
		// Runs after both the table and the substring rules miss. The isObsolete test keeps an
		// obsolete name from being logged twice, once as obsolete above and again as unknown.
		// isObsolete(null) is false, so a null name is reported here.
		if ((type == null) && (isObsolete(typeName) == false)) {
			complainUnknownType(typeName);
		}
		
		// A null result means no Java class is known for the name; create passes it on unchanged.
		return type;
	}
	
	/**
	 * Exact match only: unlike the substring rules, a generic or nested variant of an obsolete
	 * name is not counted as obsolete and would be reported as unknown instead.
	 */
	private boolean isObsolete(String typeName) {
		return knownObsoleteTypes.contains(typeName);
	}
	
	private void complainFoundObsoleteType(String typeName) {
		// The check-then-add keeps one warning per distinct name. The set is updated before
		// logging, so the name counts as reported even if the log call throws.
		if (foundObsoleteTypes.contains(typeName) == false) {
			foundObsoleteTypes.add(typeName);

			// Logs through the WRN_FOUND_OBSOLETE_OBJECT_TYPE constant of MBI_TISF, with the type
			// name as its argument.
			MBI_TISF.WRN_FOUND_OBSOLETE_OBJECT_TYPE.log(typeName);
		}
	}

	/**
	 * Entry point: resolves the name through getClass and builds the class with its no-argument
	 * constructor. T is inferred at the call site and the cast is unchecked, so a mismatched T
	 * compiles and fails with ClassCastException only where the caller assigns the result to an
	 * incompatible type. Returns null for unknown, obsolete or uninstantiable names. Example:
	 * create("System.Int32") yields a new SystemInt32; create with a name not in the table and
	 * matching no rule yields null after one debug message.
	 */
	public <T extends SystemObject> T create(String typeName) {
		// Starts null so every failure path falls through to the single return below.
		SystemObject object = null;
		Class<? extends SystemObject> type = getClass(typeName);
		// A null type has already been logged inside getClass, so nothing more is reported here.
		if (type != null) {
			try {
				// Class.newInstance needs an accessible no-argument constructor: an abstract
				// class, an interface or a missing constructor raises InstantiationException and a
				// non-public one IllegalAccessException, both caught below. Any exception the
				// constructor itself throws, checked ones included, propagates unwrapped and
				// uncaught.
				object = type.newInstance();
			} catch (InstantiationException | IllegalAccessException e) {
				// Logged through BLIB.DBG_DEBUG together with the exception. Unlike the
				// unknown-name reports this message is not deduplicated, so every create call for
				// a class that cannot be instantiated logs again.
				BLIB.DBG_DEBUG.log(e, "Error creating instance of: " + typeName);
			}
		}
		// Unchecked cast; a null object passes through it unchanged.
		return (T) object;
	}
	
	/**
	 * Mirrors complainFoundObsoleteType, but logs through BLIB.DBG_DEBUG with a plain "Unknown
	 * object type" message rather than the warning constant.
	 */
	private void complainUnknownType(String typeName) {
		// The membership test is what keeps the message to once per distinct name, null included,
		// for this factory instance.
		if (unknownTypes.contains(typeName) == false) {
			unknownTypes.add(typeName);
			// The name is added before logging, so a repeated unknown name stays silent even if
			// this first log call fails.
			BLIB.DBG_DEBUG.log("Unknown object type: " + typeName);
		}
	}
}
