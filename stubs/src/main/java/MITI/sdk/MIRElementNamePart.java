// Stand-in for the bridge host: one part of a qualified name ("schema", "table", "column").
package MITI.sdk;

public class MIRElementNamePart
{
	private final String name;

	public MIRElementNamePart(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
