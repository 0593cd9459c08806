// Stand-in for the bridge host: the base of the bridge classes.
package MITI.bridges.javabridge;

import MITI.sdk.MIRMetadataOrigin;

public abstract class JavaBridge
{
	protected MIRMetadataOrigin generateMetadataOrigin()
	{
		MIRMetadataOrigin origin = new MIRMetadataOrigin();
		origin.set("Bridge", getClass().getSimpleName());
		return origin;
	}
}
