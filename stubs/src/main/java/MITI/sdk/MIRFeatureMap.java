// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.SortedSet;
import java.util.TreeSet;

public class MIRFeatureMap extends MIRModelObject
{
	public void setOperation(String operation) { set("Operation", operation); }
	public String getOperation() { return text("Operation"); }
	public SortedSet<MIRFeature> getSourceFeatures() { return new TreeSet<MIRFeature>(this.<MIRFeature>linked("SourceFeature")); }
}
