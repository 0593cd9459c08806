/*
 * Holds the markings of a document plus the default marking. parse unwraps the Items child, which
 * must be a PersistedZombieCollection of DataMarkingSelection, into a plain list, and reads
 * DefaultMarking as a separate object.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCollection;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataMarkingSelectionCollection extends DocumentNode
{
	private List<DataMarkingSelection> items;
	private DataMarkingSelection defaultMarking;
	   
	public DataMarkingSelectionCollection()
	{
		super();
		
		// Starting with an empty list means getItems returns an empty list, not null, when no
		// Items child exists.
		this.items = new ArrayList<>();
		defaultMarking = null;
	}
	
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element,  util);

		MIRDOMElement itemsE = util.getChildFieldObject(element, "Items");
		if(itemsE != null)
		{
			String typeName = util.getObjectType(itemsE);
			if(typeName.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCollection`1")&&
				typeName.contains("Spotfire.Dxp.Data.DataMarkingSelection"))
			{
				// The generic cast is unchecked at run time; only the two name tests above tie the
				// element type to DataMarkingSelection.
				PersistedZombieCollection<DataMarkingSelection> values = (PersistedZombieCollection<DataMarkingSelection>) util.parseObject(itemsE);
				this.items = values.getNodes();				
			}
			else
			{
				util.errorParsingObjectType(itemsE);
			}
		}
		
		MIRDOMElement defaultMarkingE = util.getChildFieldObject(element, "DefaultMarking");
		if(defaultMarkingE != null)
		{				
			defaultMarking = (DataMarkingSelection) util.parseObject(defaultMarkingE);
		}
	}

	public DataMarkingSelection getDefaultMarking()
	{
		return defaultMarking;
	}

	public void setDefaultMarking(DataMarkingSelection defaultMarking)
	{
		this.defaultMarking = defaultMarking;
	}

	public List<DataMarkingSelection> getItems()
	{
		// Returns the field itself, so changes a caller makes to the list show up in this
		// collection.
		return items;
	}

}
