// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRArgument extends MIRFeature
{
	public void setKind(byte kind) { set("Kind", kind); }
}
