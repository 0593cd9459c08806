// Stand-in for the bridge host: a data store type and its version.
package MITI.bridges.datatypelib;

public class MIRDataStoreVersion
{
	private final String dataStore;
	private final String version;

	public MIRDataStoreVersion(String dataStore, int major, int minor, int release)
	{
		this.dataStore = dataStore;
		this.version = major + "." + minor + "." + release;
	}

	/** The data store's code, made from its name. */
	public int getDataStoreType()
	{
		return dataStore.hashCode();
	}

	@Override public String toString()
	{
		return dataStore + " " + version;
	}
}
