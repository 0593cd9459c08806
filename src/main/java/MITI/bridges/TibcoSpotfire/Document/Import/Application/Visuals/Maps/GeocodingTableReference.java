/*
 * Pairs a data table with a library entry reference, both read as optional child objects after
 * DocumentNode parses its own part. A missing child leaves its field at its previous value, null
 * for a new instance. The reference can therefore carry one, both or neither target.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class GeocodingTableReference extends DocumentNode {
	private DataTable dataTableReference;
	private LibraryEntryReference libraryReference;

	public GeocodingTableReference() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_DataTableReference = util.getChildFieldObject(element, "DataTableReference");
		if (child_DataTableReference != null) {
			dataTableReference = (DataTable) util.parseObject(child_DataTableReference);
		}

		// LibraryEntryReference is in the same package, so it needs no import. Its parse reads the
		// Id and Title fields.
		MIRDOMElement child_LibraryReference = util.getChildFieldObject(element, "LibraryReference");
		if (child_LibraryReference != null) {
			libraryReference = (LibraryEntryReference) util.parseObject(child_LibraryReference);
		}
	}

	public DataTable getDataTableReference() {
		return dataTableReference;
	}

	public void setDataTableReference(DataTable dataTableReference) {
		this.dataTableReference = dataTableReference;
	}

	public LibraryEntryReference getLibraryReference() {
		return libraryReference;
	}

	public void setLibraryReference(LibraryEntryReference libraryReference) {
		this.libraryReference = libraryReference;
	}

}
