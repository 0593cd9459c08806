/*
 * Reads a table's column collection. parse takes the Items child and checks by type name that it
 * is a persisted zombie collection of data columns. It then takes the live columns and the zombie
 * holders of removed columns from that one collection. Both lists start empty, so they stay empty
 * when Items is absent or of another type.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.IZombieHolder;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCollection;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a table's columns and the zombie holders of its removed columns, taken together from one
 * persisted zombie collection.
 */
public class DataColumnCollection extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Items
		MIRDOMElement itemsField = util.getChildFieldObject(element, "Items");
		if (itemsField != null) {
			// Only a PersistedZombieCollection of DataColumn is accepted
			String type = util.getObjectType(itemsField);
			if (type.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCollection`1") && type.contains("Spotfire.Dxp.Data.DataColumn")) {
				PersistedZombieCollection<DataColumn> columnCollection = (PersistedZombieCollection<DataColumn>) util.parseObject(itemsField);
				// Both fields are replaced by the lists the collection returns; the initial empty
				// lists remain only when this branch is not reached.
				items = columnCollection.getNodes();
				zombies = columnCollection.getZombies();
			}
			else {
				// A wrong type is reported through DOMUtil, and both lists are left as they were.
				util.errorParsingObjectType(itemsField);
			}
		}
	}

	private List<DataColumn> items = new ArrayList<DataColumn>();
	private List<IZombieHolder> zombies = new ArrayList<IZombieHolder>();

	public List<DataColumn> getItems() {
		return items;
	}

	public List<IZombieHolder> getZombies() {
		return zombies;
	}
}
