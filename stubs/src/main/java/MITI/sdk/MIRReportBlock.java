// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRReportBlock extends MIRReportItem
{
	MIRReportBlock(short elementType) { set("ElementType", elementType); }
	@Override public short getElementType() { return (Short)get("ElementType"); }
}
