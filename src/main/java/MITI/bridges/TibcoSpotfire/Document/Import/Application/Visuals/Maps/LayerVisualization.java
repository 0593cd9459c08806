/*
 * Abstract base for map layer visualizations that adds geocoding table data to
 * TrellisVisualization. Subclasses such as FeatureLayerVisualization and MarkerLayerVisualization
 * call super.parse first, so the active table and the table collection are set before the subclass
 * reads its own children. Both children are optional and stay unchanged when absent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.TrellisVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public abstract class LayerVisualization extends TrellisVisualization {
	/**
	 * The active table is held directly as a DataTable. The full set is held through
	 * GeocodingTableReferenceCollection, whose entries may point at library entries as well as
	 * tables.
	 */
	private DataTable activeGeocodingTableReference;
	private GeocodingTableReferenceCollection geocodingTableReferences;

	public LayerVisualization() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_ActiveGeocodingTableReference = util.getChildFieldObject(element, "ActiveGeocodingTableReference");
		if (child_ActiveGeocodingTableReference != null) {
			activeGeocodingTableReference = (DataTable) util.parseObject(child_ActiveGeocodingTableReference);
		}

		MIRDOMElement child_GeocodingTableReferences = util.getChildFieldObject(element, "GeocodingTableReferences");
		if (child_GeocodingTableReferences != null) {
			geocodingTableReferences = (GeocodingTableReferenceCollection) util.parseObject(child_GeocodingTableReferences);
		}
	}

	public DataTable getActiveGeocodingTableReference() {
		return activeGeocodingTableReference;
	}

	public void setActiveGeocodingTableReference(DataTable activeGeocodingTableReference) {
		this.activeGeocodingTableReference = activeGeocodingTableReference;
	}

	public GeocodingTableReferenceCollection getGeocodingTableReferences() {
		return geocodingTableReferences;
	}

	public void setGeocodingTableReferences(GeocodingTableReferenceCollection geocodingTableReferences) {
		this.geocodingTableReferences = geocodingTableReferences;
	}

}
