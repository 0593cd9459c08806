// Stand-in for the bridge host: one bridge option as a bridge declares it.
package MITI.bridges.javabridgeinterface;

import MITI.util.text.BridgeOptionLiteral;

public class Parameter
{
	public enum OpenMode
	{
		DEFAULT, READ
	}

	private final BridgeOptionLiteral option;
	private final boolean required;
	private final String[] extensions;
	private final OpenMode openMode;

	Parameter(BridgeOptionLiteral option, boolean required, String[] extensions, OpenMode openMode)
	{
		this.option = option;
		this.required = required;
		this.extensions = extensions;
		this.openMode = openMode;
	}

	@Override public String toString()
	{
		String text = option + "\n    " + (required ? "required" : "optional") + ", open mode " + openMode;
		return extensions == null ? text : text + ", extensions " + String.join(" ", extensions);
	}
}
