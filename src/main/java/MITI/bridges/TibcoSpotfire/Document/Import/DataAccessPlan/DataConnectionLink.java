package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="DataConnectionLink">
public class DataConnectionLink
{
	private DataSource dataSource;
	private DataConnectionModelling dataConnectionModelling;

	/**
	 *  Initializes a new instance of the Dataconnectionlink class.
	 * 
	 * **********************************************
	 */
	public DataConnectionLink(MIRDOMElement element)
	{
		// Parse the data source.
		MIRDOMElement dsElement = element.getFirstElement("DataSource");
		// Either part may be missing, which leaves the matching getter returning null.
		if (dsElement != null)
		{
			dataSource = new DataSource(dsElement);
		}

		// Parse the data connection modelling.
		MIRDOMElement dcsElement = element.getFirstElement("DataConnectionModelling");
		if (dcsElement != null)
		{
			dataConnectionModelling = new DataConnectionModelling(dcsElement);
		}
	}

	/**
	 *  Gets the data source.
	 * 
	 *  @return  The data source.
	 * 
	 * **********************************************
	 */
	public DataSource getDataSource()
	{
		return dataSource;
	}

	/**
	 *  Sets the data source.
	 * 
	 *  @param pValue The value.
	 * 
	 * **********************************************
	 */
	public void setDataSource(DataSource pValue)
	{
		dataSource = pValue;
	}

	/**
	 *  Gets the data connection modelling.
	 * 
	 *  @return The dataConnectionModelling.
	 * 
	 * **********************************************
	 */
	public DataConnectionModelling getDataConnectionModelling()
	{
		return dataConnectionModelling;
	}

	/**
	 *  Sets the data connection modelling.
	 * 
	 *  @param pValue The dataConnectionModelling to set.
	 * 
	 * **********************************************
	 */
	public void setDataConnectionModelling(DataConnectionModelling pValue)
	{
		dataConnectionModelling = pValue;
	}
}
