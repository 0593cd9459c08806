// Stand-in for the bridge host: a data store type and its version.
package MITI.bridges.datatypelib;

import java.util.ArrayList;
import java.util.List;

public class MIRDataStoreVersion
{
	private final String dataStore;
	private final String version;
	private static final List<String> dataStores = new ArrayList<String>();

	public MIRDataStoreVersion(String dataStore, int major, int minor, int release)
	{
		this.dataStore = dataStore;
		this.version = major + "." + minor + "." + release;
	}

	/** The data store's code: the order in which this run first met its name. */
	public int getDataStoreType()
	{
		if (!dataStores.contains(dataStore))
			dataStores.add(dataStore);
		return dataStores.indexOf(dataStore);
	}

	@Override public String toString()
	{
		return dataStore + " " + version;
	}
}
