/*
 * Type identifier for extension types; it holds no extra fields, so parse relies completely on the
 * TypeIdentifier base parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.dom.MIRDOMElement;

public class CustomTypeIdentifier extends TypeIdentifier
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
