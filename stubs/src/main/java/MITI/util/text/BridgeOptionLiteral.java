// Stand-in for the bridge host: a bridge option, its id, type and its name, description and default texts.
package MITI.util.text;

public class BridgeOptionLiteral
{
	public enum BridgeOptionType
	{
		STRING, FILE, PASSWORD, BOOLEAN, REPOSITORY_SUBSET
	}

	private final String id;
	private final BridgeOptionType type;
	private final TextLiteralCollection.TextLiteral name;
	private final TextLiteralCollection.TextLiteral description;
	private final TextLiteralCollection.TextLiteral defaultValue;

	public BridgeOptionLiteral(String id, BridgeOptionType type, TextLiteralCollection.TextLiteral name,
			TextLiteralCollection.TextLiteral description, TextLiteralCollection.TextLiteral defaultValue)
	{
		this.id = id;
		this.type = type;
		this.name = name;
		this.description = description;
		this.defaultValue = defaultValue;
	}

	public String getParameterId()
	{
		return id;
	}

	public String getDefaultValue()
	{
		return defaultValue == null ? null : defaultValue.toString();
	}

	@Override public String toString()
	{
		String text = id + ": " + name + " (" + type + ")";
		if (getDefaultValue() != null && !getDefaultValue().isEmpty())
			text += ", default '" + getDefaultValue() + "'";
		return text + "\n    " + description;
	}
}
