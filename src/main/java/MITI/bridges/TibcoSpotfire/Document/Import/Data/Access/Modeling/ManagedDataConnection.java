/*
 * Reads one managed data connection from a DOM element: the base DocumentNode parsing runs first,
 * then the Id child is parsed by the factory and kept as a SystemGuid.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class ManagedDataConnection extends DocumentNode
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		MIRDOMElement idField =
				factory.getChildFieldObject(ele, "Id");
		// Without an Id child the connection id stays null. If the child parses to anything other
		// than a SystemGuid, the cast throws ClassCastException.
		if(idField != null)
			this.connectionId = (SystemGuid)factory.parseObject(idField);
		
		// The PromptValues field is looked up but its content is not read.
		MIRDOMElement promptField = 
				factory.getChildFieldObject(ele, "PromptValues");
		if(promptField != null)
			return;
	}
	
	private SystemGuid connectionId;
	public SystemGuid getConnectionId()
	{
		return this.connectionId;
	}
	public void setConnectionId(SystemGuid value)
	{
		this.connectionId = value;
	}
	
}
