/*
 * Base type for data function input implementations: parse only runs the DocumentNode parse, and
 * the subclasses shown call it before reading their own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class DataFunctionInputImpl extends DocumentNode
{

	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);	
	}
	
}
