// Stand-in for the bridge host: what a bridge offers the host.
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.util.log.MIRLogger;

import java.io.File;

public interface BridgeInterface
{
	Parameters getParameters() throws MIRException;

	boolean run(String bridgeSpecification, File modelFile, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	ClassPath configureClassPath(MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	boolean test(String bridgeSpecification, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	boolean browse(String bridgeSpecification, File modelFile, String chosenPackagePath, MimbOptions options, BridgeEnvironment bridgeEnvironment, MIRLogger logger) throws MIRException;

	BridgeSpecification getSpecification(String bridgeSpecification) throws MIRException;
}
