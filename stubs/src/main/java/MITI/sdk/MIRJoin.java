// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.SortedSet;
import java.util.TreeSet;

public class MIRJoin extends MIRClassifier
{
	public boolean addJoinRole(MIRJoinRole joinRole) { return own("JoinRole", joinRole); }
	public SortedSet<MIRJoinRole> getJoinRoles() { return new TreeSet<MIRJoinRole>(this.<MIRJoinRole>owned("JoinRole")); }
}
