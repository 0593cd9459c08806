// Stand-in for the bridge host: records a model's data store.
package MITI.bridges.datatypelib;

import MITI.sdk.MIRObject;

public class MIRDataTypeLib
{
	public static void setDataStore(MIRObject object, MIRDataStoreVersion dataStore)
	{
		object.set("DataStore", dataStore.toString());
	}
}
