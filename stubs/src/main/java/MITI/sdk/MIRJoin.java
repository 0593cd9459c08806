// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.List;

public class MIRJoin extends MIRClassifier
{
	public boolean addJoinRole(MIRJoinRole joinRole) { return own("JoinRole", joinRole); }
	public List<MIRJoinRole> getJoinRoles() { return owned("JoinRole"); }
}
