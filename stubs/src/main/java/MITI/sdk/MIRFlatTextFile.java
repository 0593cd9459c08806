// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRFlatTextFile extends MIRClassifier
{
	public boolean addFlatFileDescriptor(MIRFlatFileDescriptor descriptor) { return own("FlatFileDescriptor", descriptor); }
}
