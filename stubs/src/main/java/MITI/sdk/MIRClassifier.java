// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public abstract class MIRClassifier extends MIRNamespaceElement
{
	public boolean addFeature(MIRFeature feature) { return own("Feature", feature); }
	public int getFeatureCount() { return owned("Feature").size(); }
}
