// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRNote extends MIRModelObject
{
	public void setValue(String value) { set("Value", value); }
	public void setModificationTime(MIRDate time) { set("ModificationTime", time); }
	public void setPosition(short position) { set("Position", position); }
}
