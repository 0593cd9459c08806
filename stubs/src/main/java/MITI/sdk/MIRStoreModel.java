// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.List;

public class MIRStoreModel extends MIRElement
{
	public void setStoreType(byte storeType) { set("StoreType", storeType); }
	public boolean addMetadataOrigin(MIRMetadataOrigin origin) { return own("MetadataOrigin", origin); }
	public boolean addDesignPackage(MIRDesignPackage designPackage) { return own("DesignPackage", designPackage); }
	public boolean addDataPackage(MIRDataPackage dataPackage) { return own("DataPackage", dataPackage); }
	public boolean addType(MIRType type) { return own("Type", type); }
	public void setDesignLevel(byte designLevel) { set("DesignLevel", designLevel); }
	public List<MIRStoreConnection> getStoreConnections() { return owned("StoreConnection"); }
	public boolean addStoreConnection(MIRStoreConnection connection) { return own("StoreConnection", connection); }
	public boolean addStoreConnectionUniqueName(MIRStoreConnection connection) { return ownUniqueName("StoreConnection", connection, '_'); }
}
