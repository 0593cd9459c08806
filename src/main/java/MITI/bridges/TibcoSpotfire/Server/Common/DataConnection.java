/*
 * Item subtype carrying a connector type, which ConnectionsList saves as an attribute.
 */
package MITI.bridges.TibcoSpotfire.Server.Common;

public class DataConnection extends Item{
	
	private String connectorType;
	
	public String getConnectorType() {
		return connectorType;
	}

	public void setConnectorType(String connectorType) {
		this.connectorType = connectorType;
	}

}
