// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRConnectionFeature extends MIRFeature
{
	public void setExternalId(String externalId) { set("ExternalId", externalId); }
}
