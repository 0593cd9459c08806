package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Names a kind of node (a visualization, transformation, calculation...) by the name shown to
 * the user.
 */
public class TypeIdentifier extends SystemObject
{
	private String displayName;

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) 
	{
		// The base class reads the serialized type; the display name is the only field this class
		// adds.
		super.parse(element, util);
		displayName = util.getFieldStringValue(element, "DisplayName");
	}

	public String getDisplayName() 
	{
		return displayName;
	}
}
