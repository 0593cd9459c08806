// Stand-in for the bridge host: a bridge class that tests its options.
package MITI.bridges.javabridge;

import MITI.MIRException;

public interface ModelTest
{
	boolean test(BridgeOptions options) throws MIRException;
}
