/*
 * Reads the document's filterings from the Items child, which must be a persisted zombie
 * collection of DataFilteringSelection. Only the collection's live nodes are kept. Unlike
 * DataColumnCollection, which keeps both, the zombie holders are not stored.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCollection;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the document's filterings; the list is never null.
 */
public class DataFilteringSelectionCollection extends DocumentNode
{
	private List<DataFilteringSelection> filterings = new ArrayList<>();
	
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element,  util);

		MIRDOMElement itemsE = util.getChildFieldObject(element, "Items");
		if(itemsE != null)
		{
			String typeName = util.getObjectType(itemsE);
			// Only a PersistedZombieCollection of DataFilteringSelection is accepted
			if(typeName.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCollection`1")&&
				typeName.contains("Spotfire.Dxp.Data.DataFilteringSelection"))
			{
				PersistedZombieCollection<DataFilteringSelection> values = (PersistedZombieCollection<DataFilteringSelection>) util.parseObject(itemsE);
				// The field is replaced by the node list the collection returns. When Items is
				// absent or rejected, the initial empty list remains.
				this.filterings = values.getNodes();				
			}
			else
			{
				// Reports the unexpected type through DOMUtil; the list is left as it was.
				util.errorParsingObjectType(itemsE);
			}
		}
	}

	public List<DataFilteringSelection> getFilterings()
	{
		return filterings;
	}
}
