/*
 * Abstract layer between SystemObject and the document nodes; its parse only delegates to
 * SystemObject, so it adds no fields of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public abstract class Node extends SystemObject
{
	protected Node()
	{
		super();
	}

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util) 
	{
		super.parse(parent, util);
	}
}
