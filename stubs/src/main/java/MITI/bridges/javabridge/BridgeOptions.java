// Stand-in for the bridge host: the options as a bridge class reads them, with the option's default when unset.
package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.util.text.BridgeOptionLiteral;

public class BridgeOptions
{
	private final MimbOptions options;

	public BridgeOptions(MimbOptions options)
	{
		this.options = options;
	}

	public String getValue(BridgeOptionLiteral option) throws MIRException
	{
		return getValue(option, false);
	}

	public String getValue(BridgeOptionLiteral option, boolean required) throws MIRException
	{
		String value = options.getOptionValue(option.getParameterId(), false);
		return MimbOptions.check(option.getParameterId(), value == null ? option.getDefaultValue() : value, required);
	}
}
