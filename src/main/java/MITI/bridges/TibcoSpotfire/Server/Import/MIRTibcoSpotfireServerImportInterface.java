/*
 * Launches the Spotfire Server import bridge class in a Java bridge executor and defines the
 * options a user can give it. The run, test and browse entry points share one sequence: build the
 * class path from the bridge's Java directory, create a JavaBridgeExec for BRIDGE_CLASS, apply the
 * miscellaneous option, then start the operation. getParameters declares the options, and
 * getSpecification describes the bridge using the MBI_TSFS message prefix. The class holds no
 * per-call state, so each call builds its own class path and executor.
 */
package MITI.bridges.TibcoSpotfire.Server.Import;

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
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.messages.MIRTibcoSpotfire.MBI_TSFS;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;

/**
 * This class implements the Bridge interface for the import of Tibco Spotfire Server
 * 
 */
public class MIRTibcoSpotfireServerImportInterface implements BridgeInterface
{
	/** The full name of the actual bridge */
	private final static String BRIDGE_CLASS = "MITI.bridges.TibcoSpotfire.Server.Import.MIRTibcoSpotfireServerImport";

	/**
	 * Gets the parameter set
	 * 
	 * @see MITI.bridges.javabridgeinterface.BridgeInterface#getParameters()
	 */
	@Override public Parameters getParameters() throws MIRException
	{
		// The second argument is true only for the server URL, login user and password, the third
		// is null for every entry, and the last is false for all.
		Parameters p = new Parameters();
		p.addParameter(MBI_TSFS.BP_SERVER_URL, true, null, OpenMode.READ, false);
		p.addParameter(MBI_TSFS.BP_LOGIN_USER, true, null, OpenMode.READ, false);
		p.addParameter(MBI_TSFS.BP_LOGIN_PASSWORD, true, null, OpenMode.READ, false);
		p.addParameter(MBI_TSFS.BP_LIBRARY_SUBSET, false, null, OpenMode.READ, false);
		// Incremental import, local connections and miscellaneous use OpenMode.DEFAULT rather than
		// the READ mode of the login and library subset options.
		p.addParameter(BLIB.BP_INCREMENTAL_IMPORT, false, null, OpenMode.DEFAULT, false);
		p.addParameter(MBI_TSFS.BP_IMPORT_LOCAL_CONNECTIONS, false, null, OpenMode.DEFAULT, false);
		// configureJavaBridge reads this same MBI_TISF.BP_MISCELLANEOUS key, so changing it here
		// means changing it there too.
		p.addParameter(MBI_TISF.BP_MISCELLANEOUS, false, null, OpenMode.DEFAULT, false);
		return p;
	}

	/** The list of required jars for this specific bridge */
	private final static String[] JSON =
	{
		"Json/json-simple-1.1.1.jar"
	};

	/** The list of required jars for this specific bridge */
	private final static String[] AXIS2 =
	{
		"axis2/activation-1.1.jar",
		"axis2/axiom-api-1.2.22.jar",
		"axis2/axiom-impl-1.2.22.jar",
		"axis2/axis2-adb-1.7.8.jar",
		"axis2/axis2-kernel-1.7.8.jar",
		"axis2/axis2-transport-http-1.7.8.jar",
		"axis2/axis2-transport-local-1.7.8.jar",
		"axis2/commons-codec-1.14.jar",
		"axis2/httpclient-4.5.13.jar",
		"axis2/commons-logging-1.2.jar",
		"axis2/httpcore-4.4.14.jar",
		"axis2/neethi-3.1.1.jar",
		"axis2/stax2-api-3.1.1.jar",
		"axis2/woden-core-1.0M10.jar",
		"axis2/woodstox-core-asl-4.2.0.jar",
		"axis2/xmlschema-core-2.2.3.jar",
		"axis2/log4j-api-2.17.1.jar",
		"axis2/log4j-core-2.17.1.jar",
		"axis2/log4j-1.2-api-2.17.1.jar"
	};

	/**
	 * Returns true whenever it finishes, so a failure reaches the caller only as a thrown
	 * MIRException.
	 */
	public boolean run(String bridgeSpecification, File modelFile, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException
	{
		ClassPath classPath = configureClassPath(options, bridgeEnvironment, logger);
		JavaBridgeExec javaBridgeExec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, bridgeEnvironment);

		configureJavaBridge(javaBridgeExec, options, bridgeEnvironment);

		// The output file is passed through getMultiModelFile, unlike the STDF bridge, which uses
		// getModelFile.
		javaBridgeExec.javaImport(MIRMixManager.getMultiModelFile(modelFile), options, getSpecification(bridgeSpecification));
		return true;
	}

	/**
	 * Run, test and browse each call this to get the jars the launched bridge class is given.
	 */
	@Override public ClassPath configureClassPath(MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException
	{
		File bridgeDir = bridgeEnvironment.getJavaDirectory();
		ClassPath classPath = new ClassPath();

		// The non-short-circuit & makes every append run even after one fails, so each missing jar
		// is attempted and none is skipped; foundAll is true only if all five calls return true.
		boolean foundAll = classPath.appendRelativeFilePath(bridgeDir, "TibcoSpotfire.jar", logger, true) &
				classPath.appendRelativeFilePath(bridgeDir, "TibcoSpotfireServer713.jar", logger, true) &
				classPath.appendRelativeFilePath(bridgeDir, "MIRBiBridgeLib.jar", logger, true) &
				classPath.appendRelativeFilePaths(bridgeDir, JSON, logger) &
				classPath.appendRelativeFilePaths(bridgeDir, AXIS2, logger);

		// These two jars are added through the optional method, and their result does not affect
		// foundAll.
		classPath.appendOptionalRelativeFilePath(bridgeDir, "axis2/wsdl4j-1.6.3.jar", logger);
		classPath.appendOptionalRelativeFilePath(bridgeDir, "axis2/orawsdl.jar", logger);

		// Missing jars only produce a log message; the partial class path is still returned and
		// the operation goes on.
		if (!foundAll)
			BLIB.SOME_JARS_NOT_FOUND.log(logger);

		return classPath;
	}

	/**
	 * The environment parameter is not used here; only the miscellaneous option is applied.
	 */
	private void configureJavaBridge(JavaBridgeExec javaBridgeExec, MimbOptions options, BridgeEnvironment bridgeEnvironment) throws MIRException
	{
		// Applies the value of the option declared in getParameters to the executor before any
		// operation starts.
		javaBridgeExec.configureMiscellaneousOptions(options, MBI_TISF.BP_MISCELLANEOUS);
	}

	/**
	 * @see MITI.bridges.javabridgeinterface.BridgeInterface#test(java.lang.String, MITI.bridges.javabridgeinterface.MimbOptions, MITI.bridges.javabridgeinterface.BridgeEnvironment,
	 *      MITI.util.log.MIRLogger)
	 */
	@Override public boolean test(String bridgeSpecification, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException
	{
		// Same setup as run, but javaTest receives only the options, with no model file or
		// specification.
		ClassPath classPath = configureClassPath(options, bridgeEnvironment, logger);
		JavaBridgeExec javaBridgeExec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, bridgeEnvironment);

		configureJavaBridge(javaBridgeExec, options, bridgeEnvironment);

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
		// Same setup as run; chosenPackagePath and the specification go to javaBrowse together
		// with the model file.
		ClassPath classPath = configureClassPath(options, bridgeEnvironment, logger);
		JavaBridgeExec javaBridgeExec = new JavaBridgeExec(logger, BRIDGE_CLASS, classPath, bridgeEnvironment);

		configureJavaBridge(javaBridgeExec, options, bridgeEnvironment);

		javaBridgeExec.javaBrowse(modelFile, options, getSpecification(bridgeSpecification), chosenPackagePath);
		return true;
	}

	@Override public BridgeSpecification getSpecification(String bridgeSpecification) throws MIRException
	{
		// The specification uses the Spotfire Server bridge constant with the MBI_TSFS prefix,
		// while the miscellaneous option comes from MBI_TISF.
		return MIRModelBridges.buildSpecification(bridgeSpecification, false, MBLST.BRIDGE_SPEC_TIBCOSPOTFIRESERVER_IMPORT, MBI_TSFS.prefix(), getClass());
	}
}
