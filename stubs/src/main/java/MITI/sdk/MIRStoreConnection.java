// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.List;

public class MIRStoreConnection extends MIRDataPackage
{
	public void setStoreType(byte storeType) { set("StoreType", storeType); }
	public byte getStoreType() { return (Byte)get("StoreType"); }
	public void setSystemType(String systemType) { set("SystemType", systemType); }
	public String getSystemType() { return text("SystemType"); }
	public void setConnection(String connection) { set("Connection", connection); }
	public List<MIRNamespaceElement> getConnectionNamespaces() { return owned("ConnectionNamespace"); }
	public boolean addConnectionNamespace(MIRConnectionNamespace namespace) { return own("ConnectionNamespace", namespace); }
	public MIRConnectionPackage getConnectionPackage(String name) { return find("ConnectionPackage", name); }
	public boolean addConnectionPackage(MIRConnectionPackage connectionPackage) { return own("ConnectionPackage", connectionPackage); }
	public MIRConnectionClassifier getConnectionClassifier(String name) { return find("ConnectionClassifier", name); }
	public boolean addConnectionClassifier(MIRConnectionClassifier classifier) { return own("ConnectionClassifier", classifier); }
}
