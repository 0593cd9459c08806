// Stand-in for the bridge host: groups the model data types under the logical base types.
package MITI.sdk;

public class MIRBaseTypeList
{
	public static String getLogicalName(String dataType)
	{
		switch (dataType)
		{
			case "BOOLEAN": return "Boolean";
			case "INTEGER": case "BIGINT": return "Integer";
			case "FLOAT": case "DOUBLE": case "DECIMAL": return "Number";
			case "DATE": case "TIME": case "TIMESTAMP": return "Date";
			case "INTERVAL": return "Interval";
			case "STRING": return "String";
			case "BINARY": return "Binary";
			default: return "Undefined";
		}
	}
}
