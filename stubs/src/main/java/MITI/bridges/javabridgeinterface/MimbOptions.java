// Stand-in for the bridge host: the option values the user gave, by option id.
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;

import java.util.LinkedHashMap;
import java.util.Map;

public class MimbOptions
{
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void setOptionValue(String id, String value)
	{
		values.put(id, value);
	}

	public String getOptionValue(String id, boolean required) throws MIRException
	{
		return check(id, values.get(id), required);
	}

	public static String check(String id, String value, boolean required) throws MIRException
	{
		if (required && (value == null || value.isEmpty()))
			throw new MIRException("The option '" + id + "' needs a value.");
		return value;
	}
}
