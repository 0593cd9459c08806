/*
 * Item list narrowing the element bound from SystemObject to Node; parsing is exactly that of
 * DocumentNodeListBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DocumentNodeList<T extends Node> extends DocumentNodeListBase<T> 
{
	public DocumentNodeList()
	{
		super();
	}

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent, util);
	}

}
