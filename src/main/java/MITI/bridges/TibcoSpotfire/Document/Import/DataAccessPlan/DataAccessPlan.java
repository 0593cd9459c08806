package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="DataAccessPlan">
public class DataAccessPlan
{
	private java.util.List<DataConnection> dataConnections = new java.util.ArrayList<DataConnection>();

	/**
	 *  Initializes a new instance of the DataAccessPlan class.
	 * 
	 * **********************************************
	 */
	public DataAccessPlan(MIRDOMElement element)
	{
		// With no DataConnections element the plan holds no connections and every lookup returns
		// null.
		MIRDOMElement dataConnectionsElement = element.getFirstElement("DataConnections");
		if (dataConnectionsElement != null)
		{
			for (MIRDOMElement dataConnectionElement : (java.util.List<MIRDOMElement>)dataConnectionsElement.getElements("DataConnection"))
			{
				DataConnection dataConnection = new DataConnection(dataConnectionElement);
				dataConnections.add(dataConnection);
			}
		}
	}

	/**
	 *  Gets the specified DataConnection object by id.
	 * 
	 *  @param dataConnectionId The data connection id.
	 * 
	 *  @return  The DataConnection object.
	 * 
	 * **********************************************
	 */
	public DataConnection getDataConnection(String dataConnectionId)
	{
		// DataConnection is stored in a local collection.
		for (DataConnection dataConnection : dataConnections)
		{
			// The stored id is dereferenced, so a connection parsed without an Id attribute throws
			// NullPointerException here.
			if (dataConnection.getId().equals(dataConnectionId))
			{
				return dataConnection;
			}
		}

		// Null when no connection id matches; the first match wins if ids repeat.
		return null;
	}
}
