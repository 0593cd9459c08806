// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRBaseType extends MIRType
{
	@Override public short getElementType() { return 4; }
}
