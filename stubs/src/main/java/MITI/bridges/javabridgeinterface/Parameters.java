// Stand-in for the bridge host: the options a bridge declares; toString gives the listing.
package MITI.bridges.javabridgeinterface;

import MITI.util.text.BridgeOptionLiteral;

import java.util.ArrayList;
import java.util.List;

public class Parameters
{
	private final List<Parameter> parameters = new ArrayList<Parameter>();

	public void addParameter(BridgeOptionLiteral option, boolean required, String[] extensions, Parameter.OpenMode openMode, boolean modelOption)
	{
		parameters.add(new Parameter(option, required, extensions, openMode));
	}

	@Override public String toString()
	{
		StringBuilder text = new StringBuilder();
		for (Parameter parameter : parameters)
			text.append(parameter).append('\n');
		return text.toString();
	}
}
