package MITI.bridges.TibcoSpotfire.Document.Import;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Annotation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.AnnotationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.DetailsOnDemandPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisual;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControl;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControlCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Layout.VisualPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.PanelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.DiagnosticVisualizationsListArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives.PredictiveModelSummaryArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.VisualCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.VisualPanelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BarChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.BoxPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CombinationChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CrossTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.DetailsOnDemandTablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HtmlTextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.KpiChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LegacyMapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps.MapChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures.GraphicalTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ParallelCoordinatePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.PieChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.ScatterPlot3D;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.SummaryTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TablePlot;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Treemap;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualContent;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Visualization;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.WaterfallChart;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.BinaryLargeObject;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ObjectReference;
import MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core.JSVisualizationModel;
import MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.NetworkGraphModel;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRReportingLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.bridgelib.MIRUdpLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRAllClasses;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConnectionClassifier;
import MITI.sdk.MIRConnectionFeature;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportBlock;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;
import MITI.util.Base64;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 * Imports a Spotfire analysis document into a report model. Document properties, pages, visuals
 * and panels become report data sets, pages and items. The maps below link document node ids and
 * objects to the items already created, so later steps can reuse them.
 */
public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {

	private MIRLogger logger;
	private MIRStoreModel model;
	private MIRReport report;

	private DXPArchive archive;
	private File previewFile;

	private boolean _misc_importPreviewImage = false;

	private Map<String, MIRReportAttribute> reportAttributesByNativeId = new TreeMap<String, MIRReportAttribute>();
	private Map<String, DataProperty> documentPropertiesByName = new HashMap<String, DataProperty>();
	private Map<String, MIRReportItem> reportItemsById = new TreeMap<String, MIRReportItem>();
	private Map<Page, MIRReportPage> pages = new TreeMap<Page, MIRReportPage>();
	private Map<Visual, MIRReportItem> visualsMap = new TreeMap<Visual, MIRReportItem>();

	protected MIRFeature createColumn(MIRClassifier classifier, String columnName, MIRType dataType) {

		// Returns the existing feature with this name if there is one. New features are created
		// only when the name is not found.
		MIRFeature feature = getFeatureByName(classifier, columnName, true);

		if (feature == null) {
			if ((classifier instanceof MIRClass) || (classifier instanceof MIRFlatTextFile)) {
				feature = new MIRAttribute();
				((MIRAttribute) feature).setOptional(true);
			} else if (classifier instanceof MIRDataSet) {
				feature = new MIRDataAttribute();
				if (classifier.getNativeType().equals("Result DataSet")) {
					feature.setNativeType("Data Attribute");
				}
				((MIRDataAttribute) feature).setOptional(true);
			} else if (classifier instanceof MIRConnectionClassifier) {
				feature = new MIRConnectionFeature();
				((MIRConnectionFeature) feature).setExternalId(columnName);
			} else {
				// Classifier kinds other than those above get no column, and the caller receives
				// null.
				return null;
			}
			feature.setName(columnName);
			if (dataType != null) {
				setType(feature, dataType);
			} else {
				// A missing data type falls back to the shared "undefined" base type, so every
				// feature has a type.
				setType(feature, getBaseType("undefined"));
			}
			classifier.addFeature(feature);
			// assign a column position ( last + 1 )
			feature.setPosition((short) classifier.getFeatureCount());

		}

		return feature;
	}

	private MIRBaseType getBaseType(String baseTypeName) {
		// The shared base type is reused if the model already has one; otherwise it is created
		// once and added to the model.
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
				// When attributes are present, the property is shown only if they contain
				// "IsVisible". When attributes are null, it counts as visible. The check is a
				// substring match on the raw text.
				isVisible = attributesStr.contains("IsVisible");
			}
		}

		// Only visible properties are added to the "Document Properties" data set and indexed by
		// node id and name. The special names below are applied whether or not the property is
		// visible.
		if (isVisible) {
			MIRReportDataSet reportDataSet = getReportDataSet("Document Properties");
			MIRReportAttribute reportAttribute = new MIRReportAttribute();
			reportAttribute.setName(propertyName);
			reportAttribute.setDescription(propertyDesc);
			reportAttribute.setNativeId(nativeId);
			reportAttribute.setNativeType("Document Property");
			reportDataSet.addFeature(reportAttribute);
			// The position is read after addFeature, so it is 1-based. The first attribute gets 1.
			reportAttribute.setPosition((short) reportDataSet.getFeatureCount());
			// The converted property value is stored as the operation of the attribute's
			// destination feature map.
			MIRBridgeLib.getDestinationOfFeatureMap(reportAttribute, true).setOperation(propertyValue);

			setType(reportAttribute, importDatatype(dataType));

			reportAttributesByNativeId.put(nativeId, reportAttribute);
			documentPropertiesByName.put(propertyName, property);
		}

		if (propertyName.equals("Description")) {
			model.setDescription(propertyValue);
			report.setDescription(propertyValue);
		} else if (propertyName.equals("Keywords")) {
			model.setStereotype(propertyValue);
			report.setStereotype(propertyValue);
		} else if (propertyName.equals("Preview.Thumb")) {
			Object value = property.getValue();
			// The thumbnail is taken from the embedded blob the property points to. If the value
			// is not a blob, the archive's "Preview.png" is used. If the blob or resource lookup
			// fails, previewFile keeps its previous value.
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
			// This runs even when previewFile is null; importPreviewImage returns without effect
			// in that case.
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
		// Looks up the data set by exact name among the report's classifiers, so repeated calls
		// with one name share a single data set.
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
		MIRReportingLib.addReportItem(report, mirReportPage);
		pages.put(page, mirReportPage);

		// Get the pages name
		PreprocessorNode titleExpression = page.getTitleExpression();
		if (titleExpression != null) {
			// With no title expression, the page keeps its default name, and that name is the one
			// logged.
			mirReportPage.setName(titleExpression.getExpression());
		}

		MBI_TISF.STS_IMPORTING_PAGE.log(logger, mirReportPage.getName());

		// Collect the bounds of all visuals on the page.
		Map bounds = new TreeMap();
		VisualPanelCollection visualPanels = page.getVisualPanels();
		if (visualPanels != null) {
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
						MIRReportingLib.addChildReportItem(mirReportPage, item);
						visualsMap.put(visual, item);
					}

				}
			}

			// Import panels.
			PanelCollection panelCollection = page.getPanels();
			if (panelCollection != null) {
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
		// Only visible details-on-demand panels become items. Any other panel returns null, and
		// the caller skips it.
		if (panel.isVisible() && panel instanceof DetailsOnDemandPanel) {
			mirReportPanel = new MIRReportRectangle();
			mirReportPanel.setName("Details-On-Demand");
			mirReportPanel.setNativeId(panel.getDocumentNodeId());
			mirReportPanel.setNativeType("Panel");

			Visual activePlot = ((DetailsOnDemandPanel) panel).getActivePlot();
			if (activePlot != null) {
				String visualId = activePlot.getDocumentNodeId();
				MIRReportItem mirReportItem = reportItemsById.get(visualId);
				// When the active plot is not on any page, it is imported here and attached to the
				// report directly rather than to a page. importReportPageVisual can return null
				// for unsupported content, and that null goes to both calls below.
				if (mirReportItem == null) {
					mirReportItem = importReportPageVisual(activePlot);
					MIRReportingLib.addReportItem(report, mirReportItem);
				}

				MIRReportingLib.addReferencedReportItem(mirReportPanel, mirReportItem);
			}
		}
		return mirReportPanel;
	}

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
			// A visual without internal content creates no item. The method then returns null, and
			// annotations are not imported.
			MBI_TISF.WRN_VISUAL_NOT_SUPPORTED.log(titleValue, nativeId);
		} else {
			// The display name may be null even when the type lookup succeeds, because the two
			// maps are keyed independently; both currently list the same classes.
			String visualTypeName = visualizationsDisplayName.get(visualContent.getClass());

			short visualType = 0;
			Short visualTypeInt = visualizationTypes.get(visualContent.getClass());
			if (visualTypeInt == null) {
				MBI_TISF.WRN_VISUAL_NOT_SUPPORTED.log(titleValue, visualContent.getType().getFullTypeName());
			} else {
				visualType = visualTypeInt;
				// The short from visualizationTypes is passed to createMIRObject as the element
				// type, so it fixes the concrete class. 121 items are cast to MIRReportBlock and
				// 133 items to MIRReportText below. Changing a code here without changing the
				// matching branch breaks that cast.
				model = (MIRReportItem) MIRAllClasses.createMIRObject(visualType);
				model.setName(titleValue);
				model.setNativeId(nativeId);
				model.setNativeType(visualTypeName);
				// Registering the item by node id lets importReportPagePanel find a visual already
				// placed on a page instead of creating a second item for it.
				reportItemsById.put(nativeId, model);

				if (visualContent instanceof HtmlTextArea) {
					MIRReportText mirReportText = (MIRReportText) model;
					String htmlContent = ((HtmlTextArea) visualContent).getHtmlContent();
					// The stored text has formatting stripped. Controls are found in the raw HTML
					// and imported in the order they appear there; ids without a matching control
					// are only logged.
					mirReportText.setValue(HtmlParser.removeHtmlFormatting(htmlContent.trim()));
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
					// The description replaces the title only when the title is empty, the
					// description is non-empty, and the visualization shows its description.
					if ((titleValue == null || titleValue.isEmpty()) && (descriptionValue != null && !descriptionValue.isEmpty() && ((Visualization) visualContent).isShowDescription()))
						titleValue = descriptionValue;

					MIRReportBlock reportBlock = (MIRReportBlock) model;
					model.setName(titleValue);
					model.setDescription(descriptionValue);

					importReportPageVisualization((Visualization) visualContent, reportBlock);

				}

				else if (visualContent instanceof CustomVisual) {
					// Only network graphs and custom visualizations get content imported. Any
					// other custom visual is kept as an empty block.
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
		if (model != null) {
			// any annotation defined for this visual (Annotation objects)
			AnnotationCollection annotations = visual.getAnnotations();
			if (annotations != null) {
				List<KeyValuePair> items = annotations.getItems();
				// Every annotation value is cast to Annotation and attached to the newly created
				// item.
				for (KeyValuePair kv : items) {
					Annotation annotation = (Annotation) kv.getValue();
					importReportPageAnnotation(annotation, model);
				}
			}
		}
		return model;
	}

}
