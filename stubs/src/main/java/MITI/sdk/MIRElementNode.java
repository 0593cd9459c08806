// Stand-in for the bridge host: a name the expression analyzer found in an expression, with the
// kind of element it names (75 table, 77 column).
package MITI.sdk;

import java.util.List;

public class MIRElementNode
{
	private final List<MIRElementNamePart> nameParts;
	private final short destinationElementType;

	public MIRElementNode(List<MIRElementNamePart> nameParts, short destinationElementType)
	{
		this.nameParts = nameParts;
		this.destinationElementType = destinationElementType;
	}

	public List<MIRElementNamePart> getElementNamePartByPosition()
	{
		return nameParts;
	}

	public short getDestinationElementType()
	{
		return destinationElementType;
	}
}
