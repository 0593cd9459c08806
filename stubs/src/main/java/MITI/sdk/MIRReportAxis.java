// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRReportAxis extends MIRReportItem
{
	public void setRole(byte role) { set("Role", role); }
}
