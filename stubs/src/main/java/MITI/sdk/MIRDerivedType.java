// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRDerivedType extends MIRType
{
	public String getDataType() { return (String)get("DataType"); }
	public boolean addDerivedFromConcreteType(MIRBaseType type) { return link("DerivedFromConcreteType", type, null); }
}
