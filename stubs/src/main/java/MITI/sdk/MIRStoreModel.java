// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRStoreModel extends MIRModelObject
{
	public void setStoreType(byte storeType) { set("StoreType", storeType); }
	public boolean addMetadataOrigin(MIRMetadataOrigin origin) { return own("MetadataOrigin", origin); }
	public boolean addDesignPackage(MIRDesignPackage designPackage) { return own("DesignPackage", designPackage); }
	public boolean addDataPackage(MIRDataPackage dataPackage) { return own("DataPackage", dataPackage); }
	public boolean addType(MIRType type) { return own("Type", type); }
}
