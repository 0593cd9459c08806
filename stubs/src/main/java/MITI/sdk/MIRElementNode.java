// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
// A name the expression analyzer read in a map's operation: its parts, the kind of element it names
// (75 table, 77 column) and the elements found for it.
package MITI.sdk;

import java.util.List;

public class MIRElementNode extends MIRModelObject
{
	public void setDestinationElementType(short type) { set("DestinationElementType", type); }
	public short getDestinationElementType() { return (Short)get("DestinationElementType"); }
	public boolean addElementNamePart(MIRElementNamePart part) { return own("ElementNamePart", part); }
	public List<MIRElementNamePart> getElementNamePartByPosition() { return owned("ElementNamePart"); }
	public boolean addElement(MIRElement element) { return link("Element", element, null); }
}
