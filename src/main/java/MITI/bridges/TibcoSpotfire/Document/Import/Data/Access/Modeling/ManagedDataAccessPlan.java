/*
 * Reads a managed data access plan from a DOM element. The base DocumentNode parsing runs first,
 * then the factory turns the optional DataConnections child into a
 * ManagedDataConnectionCollection.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ManagedDataAccessPlan extends DocumentNode
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		MIRDOMElement connectionsField =
				factory.getChildFieldObject(ele, "DataConnections");
		// When the DataConnections child is missing the field stays null, so callers of
		// getDataConnections must handle null.
		if(connectionsField != null)
			this.dataConnections = (ManagedDataConnectionCollection)
					factory.parseObject(connectionsField);
		
	}
	private ManagedDataConnectionCollection dataConnections;
	public ManagedDataConnectionCollection getDataConnections()
	{
		return this.dataConnections;
	}
	public void setDataConnections(ManagedDataConnectionCollection value)
	{
		this.dataConnections = value;
	}
}
