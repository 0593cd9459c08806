/*
 * A typed list of ManagedDataConnection nodes whose parsing is left entirely to DocumentNodeList;
 * the override adds no steps of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class ManagedDataConnectionCollection
extends DocumentNodeList<ManagedDataConnection>
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
	}
}
