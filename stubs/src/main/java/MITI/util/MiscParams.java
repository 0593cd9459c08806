// Stand-in for the bridge host: the Miscellaneous option, read as options ("-r") that may take a
// value ("-connection.cast name=TYPE;name2=TYPE2"); a value in double quotes may hold spaces.
package MITI.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiscParams
{
	private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

	private final Map<String, String> options = new LinkedHashMap<String, String>();

	public static MiscParams parse(String text)
	{
		MiscParams params = new MiscParams();
		String option = null;
		Matcher word = WORD.matcher(text == null ? "" : text);
		while (word.find())
		{
			String value = word.group(1) != null ? word.group(1) : word.group(2);
			if (word.group(2) != null && value.startsWith("-"))
				params.options.put(option = value, null);
			else if (option != null && params.options.get(option) == null)
				params.options.put(option, value);
		}
		return params;
	}

	public boolean contains(String option)
	{
		return options.containsKey(option);
	}

	/** The option's value read as name=value pairs split by ';', or null when the option has no value. */
	public Map<String, String> getMappedValues(String option)
	{
		String value = options.get(option);
		if (value == null)
			return null;
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (String pair : value.split(";"))
			if (pair.indexOf('=') > 0)
				map.put(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim());
		return map;
	}
}
