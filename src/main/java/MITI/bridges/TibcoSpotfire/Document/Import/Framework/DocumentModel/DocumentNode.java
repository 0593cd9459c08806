/*
 * Abstract node that adds one string id to what Node parses: parse runs the ancestor parsing
 * first, then reads the DocumentNodeId field, so subclasses must call super.parse to have it set.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class DocumentNode extends Node
{
	private String documentNodeId;

	protected DocumentNode()
	{
		super();
	}

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util) 
	{
		super.parse(parent, util);
		documentNodeId = util.getFieldStringValue(parent, "DocumentNodeId");
	}

	public String getDocumentNodeId() 
	{
		return documentNodeId;
	}

	public void setDocumentNodeId(String documentNodeId) 
	{
		this.documentNodeId = documentNodeId;
	}

}
