// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRStoredProcedure extends MIRClassifier
{
	public void setSemantics(String semantics) { set("Semantics", semantics); }
	public boolean addArgument(MIRArgument argument) { return own("Argument", argument); }
	public boolean addArgumentUniqueName(MIRArgument argument) { return ownUniqueName("Argument", argument, '_'); }
	public int getArgumentCount() { return owned("Argument").size(); }
	public boolean addResultDataSet(MIRDataSet dataSet) { return link("ResultDataSet", dataSet, null); }
	public MIRDataSet getResultDataSet() { return this.<MIRDataSet>linked("ResultDataSet").stream().findFirst().orElse(null); }
}
