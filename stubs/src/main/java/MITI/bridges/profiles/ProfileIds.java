// Stand-in for the bridge host: the ids of the source profiles a metadata origin names.
package MITI.bridges.profiles;

public class ProfileIds
{
	public static final String FILE_SYSTEM__FILE = "File System/File";
	public static final String TIBCO_SPOTFIRE__DOCUMENT = "TIBCO Spotfire/Document";
}
