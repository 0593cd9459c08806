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

	@Override public String toString()
	{
		return dataStore + " " + version;
	}
}
