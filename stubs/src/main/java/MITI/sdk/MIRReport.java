// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.SortedSet;
import java.util.TreeSet;

public class MIRReport extends MIRNamespaceElement
{
	public boolean addClassifier(MIRClassifier classifier) { return own("Classifier", classifier); }
	public SortedSet<MIRClassifier> getClassifiers() { return new TreeSet<MIRClassifier>(this.<MIRClassifier>owned("Classifier")); }
}
