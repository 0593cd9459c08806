/*
 * Parses a holder pairing a string key with an optional removed object and a list of nested
 * holders of the same kind. parse reads the Zombie child through util.parseObject, then walks the
 * NestedZombies array, building and recursively parsing a new holder for each element whose type
 * string matches the removed data column pattern, and finally reads the Key field. Because each
 * nested holder runs this same parse, nesting may go to any depth.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class KeyedZombieHolder<T extends SystemObject> extends Node implements IZombieHolder
{
	private String key;
	private T zombie;
	/**
	 * Initialized empty so a holder without NestedZombies returns an empty list, not null.
	 */
	private List<KeyedZombieHolder<? extends SystemObject>> nestedZombies = new ArrayList<>();

	public KeyedZombieHolder()
	{
		super();
	}

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent, util);

		MIRDOMElement zombieElement = util.getChildFieldObject(parent, "Zombie");

		// Parse the zombie; it could be null or a valid object type
		if (zombieElement != null)
			zombie = (T)util.parseObject(zombieElement);

		MIRDOMElement nestedZombiesElement = util.getChildFieldObject(parent, "NestedZombies");
		if (nestedZombiesElement != null)
		{
			for(MIRDOMElement nestedZombieElement : util.getArrayElements(nestedZombiesElement))
			{
				// Only keyed zombie holders of removed data columns are supported as nested zombies
				String objectType = util.getObjectType(nestedZombieElement);		
				// All four substrings must appear in the type string; any other nested element is
				// passed to util.errorParsingObjectType and not added.
				if (objectType.contains("Spotfire.Dxp.Framework.DocumentModel.KeyedZombieHolder`3") && objectType.contains("System.String") && objectType.contains("Spotfire.Dxp.Data.DataColumn") && objectType.contains("Spotfire.Dxp.Data.RemovedDataColumn"))
				{
					KeyedZombieHolder<SystemObject> nestedZombie = new KeyedZombieHolder<>();
					nestedZombie.parse(nestedZombieElement, util);
					nestedZombies.add(nestedZombie);
				}
				else
					util.errorParsingObjectType(nestedZombieElement);
			}		
		}
		
		key = util.getFieldStringValue(parent, "Key");
	}

	public T getZombie()
	{
		return zombie;
	}

	public void setZombie(T zombie)
	{
		this.zombie = zombie;
	}

	public String getKey() 
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public List<KeyedZombieHolder<? extends SystemObject>> getNestedZombies() 
	{
		return nestedZombies;
	}

	public void setNestedZombies(List<KeyedZombieHolder<? extends SystemObject>> nestedZombies) 
	{
		this.nestedZombies = nestedZombies;
	}
}
