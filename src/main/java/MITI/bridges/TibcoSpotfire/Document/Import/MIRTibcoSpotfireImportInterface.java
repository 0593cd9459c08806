/*
 * Exposes an import bridge for .dxp documents to its host. getParameters declares a .dxp file plus
 * optional document name, miscellaneous options and connection list. run and test each build a
 * class path from jars in the environment's Java directory. They then give the same options to
 * JavaBridgeExec, pointed at the class named in BRIDGE_CLASS, differing only in the final call.
 * The browse operation is refused with an exception.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.BridgeSpecification;
import MITI.bridges.javabridgeinterface.ClassPath;
import MITI.bridges.javabridgeinterface.JavaBridgeExec;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.javabridgeinterface.Parameter;
import MITI.bridges.javabridgeinterface.Parameters;
import MITI.bridges.mimb.MIRModelBridges;
import MITI.messages.MIRBridgeConstants.MBLST;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;

public class MIRTibcoSpotfireImportInterface implements BridgeInterface 
{
	/**
	 * Passed to JavaBridgeExec as a string rather than a class reference, so it must match the
	 * implementation class's full name exactly.
	 */
	private static final String BRIDGE_CLASS="MITI.bridges.TibcoSpotfire.Document.Import.MIRTibcoSpotfireImport";

	public Parameters getParameters() 
	{
		Parameters bpParameters=new Parameters();
		// The file parameter is the only one given an extension filter and the only one passed
		// true as its second argument.
		String[] sourceTextFileExtension = { "dxp" };
				
		bpParameters.addParameter(MBI_TISF.BP_FILE, true, sourceTextFileExtension, Parameter.OpenMode.READ, true);
		bpParameters.addParameter(MBI_TISF.BP_DOCUMENT_NAME, false, null, Parameter.OpenMode.READ, true);
		bpParameters.addParameter(MBI_TISF.BP_MISCELLANEOUS, false, null, Parameter.OpenMode.READ, true);
		bpParameters.addParameter(BLIB.BP_CONNECTIONS_LIST, false, null, Parameter.OpenMode.READ, true);
		
		return bpParameters;	
		
	}


	public boolean run(String bridgeName, File bridgeDirectory,
			MimbOptions options, BridgeEnvironment environment, MIRLogger log)
		throws MIRException 
	{
		ClassPath cpath = configureClassPath(options, environment, log);
		JavaBridgeExec exec = new JavaBridgeExec(log, BRIDGE_CLASS, cpath, environment);

		// Miscellaneous options come from the BP_MISCELLANEOUS parameter; run and test set up the
		// launcher identically, so an option added to one likely belongs in both.
		exec.configureMiscellaneousOptions(options, MBI_TISF.BP_MISCELLANEOUS);
		// Sets nashorn.args to --no-java, which in the JDK's Nashorn engine keeps scripts from
		// reaching Java classes.
		exec.addJavaProperty("nashorn.args", "--no-java");
		// The import targets the model file that MIRMixManager derives from bridgeDirectory,
		// together with the specification built from bridgeName.
		exec.javaImport(MIRMixManager.getModelFile(bridgeDirectory), options, getSpecification(bridgeName));
		return true;
	}

	public ClassPath configureClassPath(MimbOptions options, BridgeEnvironment environment, MIRLogger log) throws MIRException {
		File directory = environment.getJavaDirectory();
		ClassPath cpath = new ClassPath();
		boolean successful = true;
		// &= evaluates its right side every time, so the second jar is still tried when the first
		// is missing; a single warning covers either failure, and the partial class path is still
		// returned.
		successful &= cpath.appendRelativeFilePath(directory, "TibcoSpotfire.jar", log, true);
		successful &= cpath.appendRelativeFilePath(directory, "jsoup/jsoup-1.14.3.jar", log, true);
		
		if(!successful)
		{
			BLIB.SOME_JARS_NOT_FOUND.log(log);
		}
		return cpath;
	}
			
	

	public boolean test(String bridgeName, MimbOptions options,
			BridgeEnvironment environment, MIRLogger log) throws MIRException 
	{
		ClassPath cpath = configureClassPath(options, environment, log);
		JavaBridgeExec exec = new JavaBridgeExec(log, BRIDGE_CLASS, cpath, environment);
		
		exec.configureMiscellaneousOptions(options, MBI_TISF.BP_MISCELLANEOUS);
		exec.addJavaProperty("nashorn.args", "--no-java");
		// A test passes only the options, with no model file or specification.
		exec.javaTest(options);
		return true;
	}


	@Override
	public boolean browse(String bridgeName, File sdkFile, String navResource, MimbOptions options,
			BridgeEnvironment environment, MIRLogger log) throws MIRException
	{
		throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage("TibcoSpotfireDocumentImport", "browse"));
	}

	
	public BridgeSpecification getSpecification(String name)
			throws MIRException 
	{
		// getClass() ties the specification to this interface class.
		return MIRModelBridges.buildSpecification(
							name,
							false, 
							MBLST.BRIDGE_SPEC_TIBCOSPOTFIREDOCUMENT_IMPORT, 
							MBI_TISF.prefix(), getClass());
	}

}
