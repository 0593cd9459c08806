/*
 * Describes the SBDF import bridge and launches it: getParameters declares the .sbdf input file
 * and the SBDF library jar, configureClassPath builds a class path from the bridge jar and that
 * library, and run and test hand the class named by BRIDGE_CLASS with that class path to
 * JavaBridgeExec. Browsing always throws.
 */
package MITI.bridges.TibcoSpotfire.Sbdf.Import;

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

public class MIRTibcoSpotfireSbdfImportInterface implements BridgeInterface
{
	/**
	 * The import class is passed by this name to JavaBridgeExec, so renaming or moving that class
	 * requires updating this string.
	 */
	private static final String BRIDGE_CLASS = "MITI.bridges.TibcoSpotfire.Sbdf.Import.MIRTibcoSpotfireSbdfImport";
	
	/*
	 * Obtain the parameters for the bridge
	 */
	public Parameters
	getParameters() throws MIRException
	{
		Parameters parameters = new Parameters();
		
		String[] fileNames = new String[] {"sbdf"};
		String[] jarFileNames = new String[] {"jar"};
		
		parameters.addParameter(MBI_TISF.BP_FILE, true, fileNames, Parameter.OpenMode.READ, true);
		// This parameter's value is read in configureClassPath as the path of the extra jar.
		parameters.addParameter(MBI_TISF.BP_SBDF_LIBRARY, true, jarFileNames, Parameter.OpenMode.READ, false);
		
		return parameters;
	}
	
	/*
	 * Perform import
	 */
	public boolean 
	run(String sessionId, File dataDir, MimbOptions mimbOptions, BridgeEnvironment env, MIRLogger logger) throws MIRException
	{
		ClassPath classPath = configureClassPath(mimbOptions, env, logger);
		
		JavaBridgeExec javaexec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, env);
		
		// The model file is resolved inside dataDir and passed along with the options and this
		// session's specification.
		javaexec.javaImport(MIRMixManager.getModelFile(dataDir), mimbOptions, getSpecification(sessionId));
		
		return true;
	}



	@Override
	public ClassPath configureClassPath(MimbOptions mimbOptions,BridgeEnvironment environment,MIRLogger logger) throws MIRException {
		
		File bridgeDir;
		String tibcoSbdfJarFilename;

		bridgeDir = environment.getJavaDirectory();
		tibcoSbdfJarFilename = mimbOptions.getOptionValue(MBI_TISF.BP_SBDF_LIBRARY.getParameterId(), true);
		
		ClassPath cp = new ClassPath();

		// The &= operator evaluates both appends, so the library jar is still added when the
		// bridge jar is missing; a failure of either is only logged and the class path is returned
		// anyway.
		boolean result = cp.appendRelativeFilePath(bridgeDir, "TibcoSpotfire.jar", logger, true);
		result &= cp.appendFilePath(tibcoSbdfJarFilename, logger);

		if (! result)
		{
			BLIB.SOME_JARS_NOT_FOUND.log(logger);
		}
		return cp;
	}

	
	
	/**
	 * Run the test
	 * 
	 * @param sessionId
	 * @param mimbOptions
	 * @param env
	 * @param logger
	 * @return true if successful
	 * @throws MIRException
	 */
	@Override
	public boolean 
	test(String sessionId, MimbOptions mimbOptions, BridgeEnvironment env, MIRLogger logger) throws MIRException
	{

		ClassPath classPath = configureClassPath(mimbOptions, env, logger);
		
		JavaBridgeExec javaexec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, env);
		
		// Unlike run, the test passes only the options, so no model file or specification is
		// involved.
		javaexec.javaTest(mimbOptions);
		
		return true;
	}
	
	
	
	/*
	 * Browsing is not supported by this bridge
	 */
	public boolean 
	browse(String sessionId, File workingDir, String filter, MimbOptions mimbOptions, BridgeEnvironment env, MIRLogger logger) throws MIRException
	{
		// Browsing is refused with an unsupported-operation error rather than by returning false.
		throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage("TibcoSpotfireSbdfImport", "browse"));
	}
	
	/*
	 * Bridge specification
	 */
	public BridgeSpecification getSpecification(String sessionId) throws MIRException
	{
		return MIRModelBridges.buildSpecification(sessionId, false, MBLST.BRIDGE_SPEC_TIBCOSPOTFIRESBDF_IMPORT, MBI_TISF.prefix(), getClass());
	}
}
