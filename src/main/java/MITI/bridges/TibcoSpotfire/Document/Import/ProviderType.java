package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;

import java.util.HashSet;
import java.util.Set;

/**
 * Class representing the supported DataSource provider type in Spotfire :
 * <ul>
 * <li>System.Data.Odbc
 * <li>System.Data.SqlClient
 * </ul>
 */
public class ProviderType extends MIRDataStoreVersion 
{

	private String providerType;
	
	/**
	 * Shared by all instances for the whole run, so each unknown provider type is reported only
	 * once.
	 */
	private final static Set<String> unknownProviderTypes = new HashSet<String>();
	
	/**
	 * Constructor
	 * 
	 * @param providerType type
	 * @param dataBaseName  name
	 */
	public ProviderType(String providerType, String dataBaseName) 
	{
		// Every provider type gets the fixed version 1.0.0.
		super(dataBaseName, 1, //major
				0, //minor
				0);//point
			
		this.providerType = providerType;
	}

	// List of all providerType
	private static ProviderType[] providerTypesArray =
	{
		new ProviderType("System.Data.Odbc", "ODBC"),
		new ProviderType("System.Data.SqlClient", "MICROSOFT SQL SERVER")
	};

	/**
	 * Search for a {@link ProviderType} in the hard coded providerTypes.
	 * 
	 * @param str name
	 * @return the ProviderType found. If nothing is found, <CODE>null</CODE> is returned.
	 */
	public static ProviderType getProviderType(String str) 
	{
		// Matching is exact and case sensitive; a null str matches nothing and returns null.
		ProviderType result = null;
		for (ProviderType dataStore : providerTypesArray) 
		{
			if (dataStore.getProviderType().equals(str)) 
			{
				result = dataStore;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Repeated calls with the same type log nothing after the first.
	 */
	public static void complainUnknownType(String unknownType)
	{
		if(!unknownProviderTypes.contains(unknownType))
		{
			unknownProviderTypes.add(unknownType);
			MBI_TISF.UNKNOWN_DATASOURCE_PROVIDER_TYPE.log(unknownType);
		}
	}
	
	
	/**
	 * @return the provider type.
	 */
	public String getProviderType() 
	{
		return providerType;
	}

}
