// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public abstract class MIRFeature extends MIRElement
{
	public void setPosition(short position) { set("Position", position); }
	public boolean addType(MIRType type) { return link("Type", type, null); }
}
