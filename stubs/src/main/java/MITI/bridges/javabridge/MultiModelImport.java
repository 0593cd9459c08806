// Stand-in for the bridge host: a bridge class that imports several models into the folder given.
package MITI.bridges.javabridge;

import MITI.MIRException;

import java.io.File;

public interface MultiModelImport
{
	void run(BridgeOptions options, File folder) throws MIRException;
}
