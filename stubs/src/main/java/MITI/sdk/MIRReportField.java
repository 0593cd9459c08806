// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRReportField extends MIRReportItem
{
	public boolean addFeature(MIRFeature feature) { return link("Feature", feature, null); }
}
