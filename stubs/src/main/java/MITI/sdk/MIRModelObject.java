// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public abstract class MIRModelObject extends MIRObject
{
	public void setName(String name) { set("Name", name); }
	public String getName() { return (String)get("Name"); }
	public void setNativeType(String nativeType) { set("NativeType", nativeType); }
	public String getNativeType() { return text("NativeType"); }
	public void setNativeId(String nativeId) { set("NativeId", nativeId); }
	public void setDescription(String description) { set("Description", description); }
	public void setStereotype(String stereotype) { set("Stereotype", stereotype); }
	public String getStereotype() { return text("Stereotype"); }
	public void setPhysicalName(String physicalName) { set("PhysicalName", physicalName); }
}
