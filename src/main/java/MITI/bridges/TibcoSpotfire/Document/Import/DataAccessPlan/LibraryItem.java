package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="LibraryItem">
public class LibraryItem
{
	private String id;

	/**
	 *  Reads the library id from the Id attribute.
	 * 
	 * **********************************************
	 */
	public void parse(MIRDOMElement element)
	{
		// Until parse runs, getId returns null.
		id = element.getAttribute("Id");
	}

	/**
	 *  Gets the library id.
	 * 
	 *  @return  The Id.
	 * 
	 * **********************************************
	 */
	public String getId()
	{
		return id;
	}
}
