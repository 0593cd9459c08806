// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.SortedSet;
import java.util.TreeSet;

public abstract class MIRFeature extends MIRElement
{
	public void setPosition(short position) { set("Position", position); }
	public boolean addType(MIRType type) { return link("Type", type, null); }
	public MIRClassifier getClassifier() { return (MIRClassifier)getParent(); }
	public MIRType getType() { return this.<MIRType>linked("Type").stream().findFirst().orElse(null); }
	public void removeType() { linked("Type").clear(); }
	public boolean isInstanceOf(short elementType) { return getElementType() == elementType; }
	public void setLineageOption(int lineageOption) { set("LineageOption", lineageOption); }
	public SortedSet<MIRFeatureMap> getSourceOfFeatureMaps() { return new TreeSet<MIRFeatureMap>(this.<MIRFeatureMap>linked("SourceOfFeatureMap")); }
}
