// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRClassifierMap extends MIRModelObject
{
	public void setOperation(String operation) { set("Operation", operation); }
	public String getOperation() { return text("Operation"); }
}
