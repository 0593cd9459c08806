// Stand-in for the bridge host: records a model's data store.
package MITI.bridges.datatypelib;

import MITI.sdk.MIRObject;

public class MIRDataTypeLib
{
	public static void setDataStore(MIRObject object, MIRDataStoreVersion dataStore)
	{
		object.set("DataStore", dataStore);
	}

	/** The data store set on the object or, when unset, on the nearest object owning it. */
	public static MIRDataStoreVersion getDataStore(MIRObject object)
	{
		for (; object != null; object = object.getParent())
			if (object.get("DataStore") != null)
				return (MIRDataStoreVersion)object.get("DataStore");
		return null;
	}
}
