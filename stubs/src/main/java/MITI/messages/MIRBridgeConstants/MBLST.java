// Stand-in for the bridge host: the ids of the bridges it knows.
package MITI.messages.MIRBridgeConstants;

public class MBLST
{
	public static final String BRIDGE_SPEC_TIBCOSPOTFIREDOCUMENT_IMPORT = "TibcoSpotfireDocumentImport";
	public static final String BRIDGE_SPEC_TIBCOSPOTFIRESBDF_IMPORT = "TibcoSpotfireSbdfImport";
	public static final String BRIDGE_SPEC_TIBCOSPOTFIRESTDF_IMPORT = "TibcoSpotfireStdfImport";
	public static final String BRIDGE_SPEC_TIBCOSPOTFIRESERVER_IMPORT = "TibcoSpotfireServerImport";
}
