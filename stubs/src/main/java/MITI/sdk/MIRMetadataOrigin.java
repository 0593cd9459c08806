// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRMetadataOrigin extends MIRObject
{
	public void setEncoding(String encoding) { set("Encoding", encoding); }
	public void setFormatName(String formatName) { set("FormatName", formatName); }
	public void setFormatVersion(String formatVersion) { set("FormatVersion", formatVersion); }
	public void setSource(String source) { set("Source", source); }
	public void setProfileId(String profileId) { set("ProfileId", profileId); }
}
