/*
 * Resolves the data table that a mapper reference points at, using the serialized Reference field.
 * parse first lets MapperReference read the shared fields and then checks the child's type name. A
 * cross reference whose type mentions DataTable is unwrapped through getValue, and a plain
 * DataTable is parsed as it is. Any other type is reported through errorParsingObjectType.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.dom.MIRDOMElement;

public class DataTableReference extends MapperReference {
	/**
	 * Stays null when Reference is absent or its type name matches neither accepted form.
	 */
	private DataTable dataTable = null;

	public DataTableReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Reference");
		if (child != null) {
			String type = domUtil.getObjectType(child);
			// the table is either wrapped in a cross reference or serialized directly
			if (type.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCrossReference")
					&& type.contains("Spotfire.Dxp.Data.DataTable")) {
				PersistedZombieCrossReference tp = (PersistedZombieCrossReference)domUtil.parseObject(child);
				dataTable = (DataTable)tp.getValue();
	        }
	        else if (type.equals("Spotfire.Dxp.Data.DataTable")) {
				// This branch needs an exact match, so a type name carrying extra text beyond the
				// class name does not reach it.
				dataTable = (DataTable)domUtil.parseObject(child);
	        }
	        else {
	        	domUtil.errorParsingObjectType(child);
	        }
		}
	}

	public DataTable getDataTable() {
		return dataTable;
	}

	public void setDataTable(DataTable dataTable) {
		this.dataTable = dataTable;
	}
}
