// Stand-in for the bridge host: which bridge runs, as written at the top of its model file.
package MITI.bridges.javabridgeinterface;

public class BridgeSpecification
{
	private final String bridgeId;

	public BridgeSpecification(String bridgeId)
	{
		this.bridgeId = bridgeId;
	}

	public String getBridgeId()
	{
		return bridgeId;
	}
}
