/*
 * Parses a reference that may hold a live value, a holder for its removed form, or both. parse
 * reads the Value child via util.parseObject, then the ZombieHolder child. That child is built as
 * a KeyedZombieHolder only when its type string names a keyed holder of a removed data column.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class PersistedZombieCrossReference<T extends SystemObject> extends SystemObject
{
	private T value;
	private KeyedZombieHolder<? extends SystemObject> zombieHolder;

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util) 
	{
		super.parse(parent, util);

		MIRDOMElement valueElement = util.getChildFieldObject(parent, "Value");
		if (valueElement != null)
			value = (T)util.parseObject(valueElement);

		MIRDOMElement zombieHolderElement = util.getChildFieldObject(parent, "ZombieHolder");
		if (zombieHolderElement != null)
		{ 
			// Only keyed zombie holders of removed data columns are supported
			String objectType = util.getObjectType(zombieHolderElement);		
			// Any other holder type is passed to util.errorParsingObjectType and zombieHolder
			// keeps its prior value, null on a fresh object.
			if (objectType.contains("Spotfire.Dxp.Framework.DocumentModel.KeyedZombieHolder`3") && objectType.contains("System.String") && objectType.contains("Spotfire.Dxp.Data.DataColumn") && objectType.contains("Spotfire.Dxp.Data.RemovedDataColumn"))
			{
				zombieHolder = new KeyedZombieHolder<>();
				zombieHolder.parse(zombieHolderElement, util);
			}
			else
				util.errorParsingObjectType(zombieHolderElement);
		}
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public KeyedZombieHolder<? extends SystemObject> getZombieHolder() {
		return zombieHolder;
	}

	public void setZombieHolder(KeyedZombieHolder<? extends SystemObject> zombieHolder) {
		this.zombieHolder = zombieHolder;
	}
}
