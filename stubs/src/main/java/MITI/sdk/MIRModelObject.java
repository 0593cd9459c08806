// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public abstract class MIRModelObject extends MIRObject
{
	public void setName(String name) { set("Name", name); }
	public String getName() { return (String)get("Name"); }
	public void setNativeType(String nativeType) { set("NativeType", nativeType); }
}
