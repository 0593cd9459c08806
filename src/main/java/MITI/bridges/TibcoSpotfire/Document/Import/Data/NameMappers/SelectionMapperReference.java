/*
 * Mapper reference to a data selection that also carries its partial selections and the table it
 * belongs to. parse reads three optional fields in order. Reference is read as a DataSelection,
 * and PartialSelections is read as an array into partialSelections. TableReference is accepted
 * only as a cross reference to a DataTable, which is unwrapped through getValue. Unlike in
 * DataTableReference, a DataTable serialized directly under TableReference is not accepted and
 * goes to errorParsingObjectType.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class SelectionMapperReference extends MapperReference {
	private DataSelection reference;
	private DataTable tableReference;
	/**
	 * Starts empty, and parseArray fills it from the PartialSelections field when that field
	 * exists.
	 */
	private List <PartialSelectionReference> partialSelections =
		new ArrayList <PartialSelectionReference>();

	public SelectionMapperReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Reference");
		if (child != null) {
			reference = (DataSelection)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "PartialSelections");
		if (child != null) {
			domUtil.parseArray(child, partialSelections);
		}
		child = domUtil.getChildFieldObject(value, "TableReference");
		if (child != null) {
			String type = domUtil.getObjectType(child);
			// Both substrings must appear. There is no branch for a plain DataTable, so that form
			// is reported as an error.
			if (type.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCrossReference")
					&& type.contains("Spotfire.Dxp.Data.DataTable")) {
				PersistedZombieCrossReference tp = (PersistedZombieCrossReference)domUtil.parseObject(child);
				// The result of getValue is cast to DataTable, relying on the type-name check
				// above that mentions DataTable.
				tableReference = (DataTable)tp.getValue();
	        }
	        else {
	        	domUtil.errorParsingObjectType(child);
	        }
		}
	}

	public DataSelection getReference() {
		return reference;
	}

	public void setReference(DataFilteringSelection reference) {
		this.reference = reference;
	}

	public DataTable getTableReference() {
		return tableReference;
	}

	public void setTableReference(DataTable tableReference) {
		this.tableReference = tableReference;
	}
}
