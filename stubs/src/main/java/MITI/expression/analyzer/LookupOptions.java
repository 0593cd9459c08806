// Stand-in for the bridge host: how the expression analyzer asks for a destination feature, by
// name or by 1-based position.
package MITI.expression.analyzer;

public class LookupOptions
{
	private final String name;
	private final int position;

	public LookupOptions(String name, int position)
	{
		this.name = name;
		this.position = position;
	}

	public boolean isPositionBased()
	{
		return name == null;
	}

	public int getPosition()
	{
		return position;
	}

	public String getName()
	{
		return name;
	}
}
