/*
 * Parses the collection that holds the data tables. The Items field must be a persisted zombie
 * collection of DataTable, whose live nodes and zombie holders are taken into items and zombies;
 * then an optional table group collection and a default table are read. Items and zombies start as
 * empty lists, so they stay empty when Items is missing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.IZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCollection;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataTableCollection extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Items
		MIRDOMElement dataTableField = util.getChildFieldObject(element, "Items");
		if (dataTableField != null) {
			// Only a PersistedZombieCollection of DataTable is accepted
			String fcType = util.getObjectType(dataTableField);
			// Both substrings must appear in the type name. For example, a generic
			// PersistedZombieCollection`1 over Spotfire.Dxp.Data.DataTable passes, while a zombie
			// collection of another element type, or a plain list, goes to errorParsingObjectType
			// and leaves items and zombies untouched.
			if (fcType.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCollection`1") && fcType.contains("Spotfire.Dxp.Data.DataTable")) { 
				PersistedZombieCollection<DataTable> dataTableCollection = (PersistedZombieCollection<DataTable>) util.parseObject(dataTableField);
				// These assignments replace the initial empty lists with the lists the parsed
				// collection returns.
				items = dataTableCollection.getNodes();
				zombies = dataTableCollection.getZombies();
			} 			
			else {
				util.errorParsingObjectType(dataTableField);
			}
		}

		// GroupCollection
		dataTableField = util.getChildFieldObject(element, "GroupCollection");
		if (dataTableField != null) {
			groupCollection = (DataTableGroupCollection)util.parseObject(dataTableField);
		}

		// DefaultTable
		dataTableField = util.getChildFieldObject(element, "DefaultTable");
		if (dataTableField != null) {
			defaultTable = (DataTable)util.parseObject(dataTableField);
		}
	}

	private List<DataTable> items = new ArrayList<DataTable>();
	private List<IZombieHolder> zombies = new ArrayList<IZombieHolder>();
	private DataTableGroupCollection groupCollection;
	private DataTable defaultTable;

	public List<DataTable> getDataTables() {
		return items;
	}

	public void setDataTables(List<DataTable> items) {
		this.items = items;
	}

	public DataTableGroupCollection getGroupCollection() {
		return groupCollection;
	}

	public void setGroupCollection(DataTableGroupCollection groupCollection) {
		this.groupCollection = groupCollection;
	}

	public DataTable getDefaultTable() {
		return defaultTable;
	}

	public void setDefaultTable(DataTable defaultTable) {
		this.defaultTable = defaultTable;
	}

	public List<IZombieHolder> getZombies() {
		return zombies;
	}

	public void setZombies(List<IZombieHolder> zombies) {
		this.zombies = zombies;
	}
}
