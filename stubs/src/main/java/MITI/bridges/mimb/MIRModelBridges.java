// Stand-in for the bridge host: builds a bridge's specification from the bridge id.
package MITI.bridges.mimb;

import MITI.bridges.javabridgeinterface.BridgeSpecification;

public class MIRModelBridges
{
	public static BridgeSpecification buildSpecification(String bridgeSpecification, boolean export, String bridgeId, String messagePrefix, Class<?> bridgeInterface)
	{
		return new BridgeSpecification(bridgeId);
	}
}
