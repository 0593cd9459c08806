// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRClass extends MIRClassifier
{
	@Override public short getElementType() { return 13; }
	public void setCppClassType(byte cppClassType) { set("CppClassType", cppClassType); }
	public void setCppPersistent(boolean cppPersistent) { set("CppPersistent", cppPersistent); }
}
