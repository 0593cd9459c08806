// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRJoinRole extends MIRModelObject
{
	public void setLeft(boolean left) { set("Left", left); }
	public boolean addClassifier(MIRClassifier classifier) { return link("Classifier", classifier, null); }
	public MIRClassifier getClassifier() { return this.<MIRClassifier>linked("Classifier").stream().findFirst().orElse(null); }
}
