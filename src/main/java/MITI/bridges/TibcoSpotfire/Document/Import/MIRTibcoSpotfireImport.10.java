package MITI.bridges.TibcoSpotfire.Document.Import;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BarChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BoxPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CombinationChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CrossTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapBackground;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChartLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChartLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.MapComponents.LegacyMapLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.FeatureLayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.LayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartLayer;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChartLayerCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MarkerLayerVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTableColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTableColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlotColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlotColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PieChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot3D;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTableVisibleColumnsNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TableColumnCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TablePlotBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables.TableBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Treemap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Trellis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TrellisVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Visualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationData;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualizationFilteringReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.WaterfallChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PersistentDataView;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.DataSetting;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.DataSettingList;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.JSVisualizationModel;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Network;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.NetworkGraphModel;
import MITI.bridges.bridgelib.MIRReportingLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportBlock;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRStoreModel;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {
	private MIRStoreModel model = null;

	/**
	 * Filters keyed by native document node id. The filtering loop below looks them up by the id
	 * of each referenced DataSelection, and ids with no entry add no condition.
	 */
	private Map<String, MIRFilter> filtersByNativeId = new TreeMap<>();

	/**
	 * Imports the report item visualization content for an instance of NetworkGraphModel.
	 */
	private void importReportPageVisualization(NetworkGraphModel networkGraphModel, MIRReportBlock parentReportItem)
	{
		// A network graph with no graph adds no fields. When a graph is present, the node, from
		// and to columns become fields named NodeID, FromID and ToID.
		Network network = networkGraphModel.getTheGraph();
		if (network != null)
		{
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
		// Only JSVisualizationModel is handled. Any other custom visualization leaves the parent
		// block unchanged.
		if (visualization instanceof JSVisualizationModel)
		{
			// This local refers to the visualization being imported, not to the store model field
			// of the same name.
			JSVisualizationModel model = (JSVisualizationModel) visualization;
			parentReportItem.setDescription(model.getDescription());
			DataSettingList dataSettingList = model.getDataSettings();
			if (dataSettingList != null)
			{
				List dataSettings = dataSettingList.getItems();
				if (dataSettings != null)
				{
					for (DataSetting dataSetting : (List<DataSetting>) dataSettings)
					{
						// The axis is attached before its view is inspected. A setting with no
						// view, or one whose expressions yield no field, still produces an empty
						// axis.
						MIRReportAxis reportAxis = new MIRReportAxis();
						reportAxis.setName(dataSetting.getName());
						reportAxis.setNativeId(dataSetting.getDocumentNodeId());
						// The native type records the concrete DataSetting class name, not the
						// visualization type.
						reportAxis.setNativeType(dataSetting.getClass().getSimpleName());
						MIRReportingLib.addChildReportItem(parentReportItem, reportAxis);

						PersistentDataView view = dataSetting.getView();
						if (view != null)
						{
							NameMapper mapper = view.getMapper();
							List expressions = view.getColumnExpressions();
							// The setting's name is used as the field name, resolved through the
							// view's own mapper.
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

			// Filters and where clauses need the visualization data, so a visualization without
			// data gets none. Its axes are still imported below.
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
			whereClause = expression.getPreProcessedExpression();
		}
		List features = null;
		QualifiedNameMapper mapper = visualizationData.getWhereClauseNameMapper();
		if (mapper != null)
		{
			features = getFeatures(mapper);
		}

		// A missing, empty, or "<>" where clause adds no condition. Any other preprocessed text
		// becomes a condition, resolved against the features from the name mapper, or against null
		// features when there is no mapper.
		if ((whereClause != null) && !whereClause.isEmpty() && !whereClause.equals("<>"))
		{
			parentReportitem.addCondition(importReportWhereClauseExpression(whereClause, features));
		}

		// Each filtering reference adds the condition of its registered filter. A reference with
		// no selection, or one whose id was never registered in filtersByNativeId, is passed over.
		for (VisualizationFilteringReference filteringReference : visualizationData.getFilterings().getItems())
		{
			DataSelection dataSelection = filteringReference.getReference();
			if (dataSelection != null)
			{
				String nativeId = dataSelection.getDocumentNodeId();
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
		// The role bytes follow the pattern used throughout this file: 1 for the horizontal,
		// category or X side, 2 for the vertical, value or Y side, 3 for measures such as size or
		// cell values, and 0 for the rest. Here rows take 2, columns take 1, and pages take 0.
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
		// The trellis axes are added before the chart-specific axes, so they come first among the
		// parent's children for every trellis visualization.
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
				// For the heat map, the cell values use the measure role 3 and are added before
				// the X and Y axes.
				importReportPageVisualizationAxis(parentReportitem, heatMap.getMeasures(), "Cell Values", (byte) 3);
				importReportPageVisualizationAxis(parentReportitem, heatMap.getX(), "X-axis", (byte) 1);
				importReportPageVisualizationAxis(parentReportitem, heatMap.getY(), "Y-axis", (byte) 2);
			}
			else if (visualization instanceof LegacyMapChart)
			{
				LegacyMapChart legacyMapChart = (LegacyMapChart) visualization;
				// A legacy map contributes its scatter layer first, then the background identifier
				// and labels, and then each chart layer in list order.
				importReportPageVisualizationScatterLayer(legacyMapChart.getScatterLayer(), parentReportitem);
				LegacyMapBackground mapBackground = legacyMapChart.getMapBackground();
				if (mapBackground != null)
				{
					importReportPageVisualizationAxis(parentReportitem, mapBackground.getIdentifier(), "Identifier", (byte) 1);
					LegacyMapLayerCollection layerCollection = mapBackground.getLayers();
					if (layerCollection != null)
					{
						// Every background layer adds its label column under the same "Labels"
						// name with role 0. Several layers therefore give several "Labels" items.
						for (LegacyMapLayer layer : layerCollection.getItems())
						{
							importReportPageVisualizationExpression(parentReportitem, layer.getLabelColumn(), "Labels", (byte) 0);
						}
					}
				}
				LegacyMapChartLayerCollection layerCollection = legacyMapChart.getLayers();
				if (layerCollection != null)
				{
					// The item list is checked for null here. This differs from the MapChart
					// branch, which iterates the list directly.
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
				// The line chart has both "Line by" and "Colors" as role 0 axes, and they are
				// added in that order.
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
					// The axis is built detached and attached only if at least one column produced
					// a field. A plot whose columns all yield nothing therefore adds no empty
					// "Columns" axis.
					MIRReportAxis reportAxis = new MIRReportAxis();
					reportAxis.setName("Columns");
					reportAxis.setNativeId(columns.getDocumentNodeId());
					reportAxis.setRole((byte) 1);
					List<ParallelCoordinatePlotColumn> items = columns.getItems();
					for (ParallelCoordinatePlotColumn column : items)
					{
						PreprocessorNode expressionText = column.getExpressionTexts();
						NameMapper mapper = column.getNameMapper();
						// No explicit name is passed, so the field takes whatever name the
						// expression and mappers give it.
						MIRReportField field = importReportPageVisualizationField(null, expressionText,
								column.getQualifiedNameMapper(), mapper);
						if (field != null)
						{
							MIRReportingLib.addChildReportItem(reportAxis, field);
						}
					}
					// This guard matches the SummaryTable branch. An empty axis is dropped rather
					// than attached.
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
				// A pie chart is imported entirely through its scatter layer, with no axes of its
				// own.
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
				// Z, colors, shape, labels and marker all take role 0, and size takes the measure
				// role 3.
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
				// The treemap hierarchy is imported as a plain role 0 axis.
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
				// The feature layer and the marker layer each add their own set of geocoding axes.
				// Any other LayerVisualization is reported and then skipped.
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
					// Identifier positioning adds no coordinate expressions. LongitudeLatitude
					// adds longitude as role 1 and latitude as role 2. The geocoding count is
					// added in every case.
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
					// Other layer visualizations are only logged at debug level and contribute
					// nothing to the report item.
					BLIB.DBG_DEBUG.log(new Object[] { "Unsupported MapChartLayerVisualization: "
							+ visualization.getClass()});
				}
			}
		}
		else if (visualization instanceof TableBase)
		{
			// TablePlotBase is tested before the other table kinds. Its columns become fields with
			// no explicit name, added directly to the parent.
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
				// In the cross table, columns run horizontally as role 1, rows vertically as role
				// 2, and measures are cell values with role 3.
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
						// Each graphical table column becomes its own child item, in column order.
						// The row axis is added after all of them.
						MIRReportItem reportItem = importGraphicalTableColumn(column);
						MIRReportingLib.addChildReportItem(parentReportitem, reportItem);
					}
				}
				importReportPageVisualizationAxis(parentReportitem, graphicalTable.getRowAxis(), "Row Axis", (byte) 2);
			}
			else if (visualization instanceof SummaryTable)
			{
				SummaryTable summaryTable = (SummaryTable) visualization;
				// The category axis is imported even when there is no columns node.
				importReportPageVisualizationAxis(parentReportitem, summaryTable.getCategoryAxis(), "Category Axis", (byte) 1);
				SummaryTableVisibleColumnsNode columnsNode = summaryTable.getColumnsNode();
				if (columnsNode != null)
				{
					// As with the parallel coordinate columns, this axis stays detached until a
					// column has been added to it.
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
							// The display name comes from the column, while the field itself is
							// built from the column reference. Fields are added under the
							// "Columns" axis, not under the parent.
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
			// Each KPI content becomes one child item, in collection order.
			for (KpiContent content : kpiChart.getKpiCollection().getItems())
			{
				MIRReportItem reportItem = importReportPageKpiContent(content);
				MIRReportingLib.addChildReportItem(parentReportitem, reportItem);
			}
		}
	}

}
