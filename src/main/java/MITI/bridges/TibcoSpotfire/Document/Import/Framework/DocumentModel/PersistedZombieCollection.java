/*
 * Parses a collection of live nodes together with holders for removed items. parse fills the node
 * list from the Nodes array via util.parseArray. It then walks the Zombies array and builds and
 * parses a KeyedZombieHolder for each element whose type string names a keyed holder of a removed
 * data column or of a removed data table. Other elements go to util.errorParsingObjectType and are
 * not kept.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class PersistedZombieCollection<T extends SystemObject> extends SystemObject
{
	private List<T> nodes = new ArrayList<>();
	/**
	 * Typed by the IZombieHolder interface so column and table holders, both parsed as
	 * KeyedZombieHolder<SystemObject>, share one list whatever their element type.
	 */
	private List<IZombieHolder> zombies = new ArrayList<>();

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent, util);

		MIRDOMElement nodesElement = util.getChildFieldObject(parent, "Nodes");
		if (nodesElement != null)
			util.parseArray(nodesElement, nodes);				

		MIRDOMElement zombiesElement = util.getChildFieldObject(parent, "Zombies");
		if (zombiesElement != null)
		{
			for(MIRDOMElement zombieElement : util.getArrayElements(zombiesElement))
			{
				// Parse the zombie holders; they could be keyed zombie holders of removed data columns or of removed data tables
				String objectType = util.getObjectType(zombieElement);		
				if (objectType.contains("Spotfire.Dxp.Framework.DocumentModel.KeyedZombieHolder`3") && objectType.contains("System.String") && objectType.contains("Spotfire.Dxp.Data.DataColumn") && objectType.contains("Spotfire.Dxp.Data.RemovedDataColumn"))
				{
					KeyedZombieHolder<SystemObject> zombie1 = new KeyedZombieHolder<>();
					zombie1.parse(zombieElement, util);
					zombies.add(zombie1);
				}
				else if (objectType.contains("Spotfire.Dxp.Framework.DocumentModel.KeyedZombieHolder`3") && objectType.contains("System.String") && objectType.contains("Spotfire.Dxp.Data.DataTable") && objectType.contains("Spotfire.Dxp.Data.RemovedDataTable"))
				{
					KeyedZombieHolder<SystemObject> zombie1 = new KeyedZombieHolder<>();
					zombie1.parse(zombieElement, util);
					zombies.add(zombie1);
				}
				else
					util.errorParsingObjectType(zombieElement);
			}
		}
	}

	public List<T> getNodes() 
	{
		return nodes;
	}

	public void setNodes(List<T> nodes) 
	{
		this.nodes = nodes;
	}

	public List<IZombieHolder> getZombies() 
	{
		return zombies;
	}

	public void setZombies(List<IZombieHolder> zombies) 
	{
		this.zombies = zombies;
	}
}
