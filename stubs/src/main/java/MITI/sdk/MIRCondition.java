// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRCondition extends MIRFeature
{
	@Override public short getElementType() { return 84; }
}
