/*
 * Launches the STDF file import bridge class in a Java bridge executor and declares its single
 * file option. Run and test each build a one-jar class path, create a JavaBridgeExec for
 * BRIDGE_CLASS and start the operation directly, with no miscellaneous option step. Browse is not
 * offered and always fails.
 */
package MITI.bridges.TibcoSpotfire.Stdf.Import;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.BridgeSpecification;
import MITI.bridges.javabridgeinterface.ClassPath;
import MITI.bridges.javabridgeinterface.JavaBridgeExec;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.javabridgeinterface.Parameter.OpenMode;
import MITI.bridges.javabridgeinterface.Parameters;
import MITI.bridges.mimb.MIRModelBridges;
import MITI.messages.MIRBridgeConstants.MBLST;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;

/**
 * This class implements the Bridge interface for the import of Tibco Spotfire STDF files
 * 
 */
public class MIRTibcoSpotfireStdfImportInterface implements BridgeInterface
{
	/** The full name of the actual bridge */
	private final static String BRIDGE_CLASS = "MITI.bridges.TibcoSpotfire.Stdf.Import.MIRTibcoSpotfireStdfImport";

	/**
	 * Gets the parameter set
	 * 
	 * @see MITI.bridges.javabridgeinterface.BridgeInterface#getParameters()
	 */
	@Override public Parameters getParameters() throws MIRException
	{
		Parameters p = new Parameters();
		// The file option is offered with the single extension stdf.
		String[] extension =
		{
			"stdf"
		};
		// Unlike the Server bridge's options, this one passes a list of extensions and true as the
		// last argument.
		p.addParameter(MBI_TISF.BP_FILE, true, extension, OpenMode.READ, true);
		return p;
	}

	@Override public boolean run(String bridgeSpecification, File modelFile, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException
	{
		ClassPath classPath = configureClassPath(options, bridgeEnvironment, logger);
		JavaBridgeExec javaBridgeExec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, bridgeEnvironment);

		// The output is passed through getModelFile, where the Server bridge uses
		// getMultiModelFile.
		javaBridgeExec.javaImport(MIRMixManager.getModelFile(modelFile), options, getSpecification(bridgeSpecification));
		return true;
	}

	@Override public ClassPath configureClassPath(MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException
	{
		File bridgeDir = bridgeEnvironment.getJavaDirectory();
		ClassPath classPath = new ClassPath();

		// Only one jar is needed, so foundAll is simply the result of this one call.
		boolean foundAll = classPath.appendRelativeFilePath(bridgeDir, "TibcoSpotfire.jar", logger, true);
		// A missing jar is only logged; the class path is still returned.
		if (!foundAll)
			BLIB.SOME_JARS_NOT_FOUND.log(logger);

		return classPath;
	}

	@Override public boolean test(String bridgeSpecification, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException
	{
		ClassPath classPath = configureClassPath(options, bridgeEnvironment, logger);
		JavaBridgeExec javaBridgeExec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, bridgeEnvironment);
		// Nothing is applied to the executor between its creation and javaTest.
		javaBridgeExec.javaTest(options);
		return true;
	}

	/**
	 * @see MITI.bridges.javabridgeinterface.BridgeInterface#browse(java.lang.String, java.io.File, java.lang.String, MITI.bridges.javabridgeinterface.MimbOptions,
	 *      MITI.bridges.javabridgeinterface.BridgeEnvironment, MITI.util.log.MIRLogger)
	 */
	@Override public boolean browse(String bridgeSpecification, File modelFile, String chosenPackagePath, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger)
			throws MIRException
	{
		// Every browse request throws, naming this bridge and the operation in the message.
		throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage("TibcoSpotfireStdfImport", "browse"));
	}

	@Override public BridgeSpecification getSpecification(String bridgeSpecification) throws MIRException
	{
		// The specification uses the STDF bridge constant with the MBI_TISF prefix.
		return MIRModelBridges.buildSpecification(bridgeSpecification, false, MBLST.BRIDGE_SPEC_TIBCOSPOTFIRESTDF_IMPORT, MBI_TISF.prefix(), getClass());
	}

}
