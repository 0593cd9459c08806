// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class MIRClassifier extends MIRNamespaceElement
{
	public boolean addFeature(MIRFeature feature) { return own("Feature", feature); }
	public int getFeatureCount() { return owned("Feature").size(); }
	public boolean addFeatureUniqueName(MIRFeature feature) { return ownUniqueName("Feature", feature, '_'); }
	public boolean addFeatureUniqueName(MIRFeature feature, char separator) { return ownUniqueName("Feature", feature, separator); }
	public MIRFeature getFeature(String name) { return find("Feature", name); }
	public SortedSet<MIRFeature> getFeatures() { return new TreeSet<MIRFeature>(this.<MIRFeature>owned("Feature")); }
	public List<MIRFeature> getFeatureByPosition() { return new ArrayList<MIRFeature>(this.<MIRFeature>owned("Feature")); }
	public Iterator<MIRFeature> getFeatureIterator() { return this.<MIRFeature>owned("Feature").iterator(); }
}
