/*
 * Root of the visual content parsed from the document. Beyond the DocumentNode fields, it reads an
 * optional TypeId child into a TypeIdentifier. TextArea and Visualization call super.parse first,
 * so the type id is read before any of their own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.dom.MIRDOMElement;

public abstract class VisualContent extends DocumentNode
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"TypeId");
		if (fieldObject != null) this.setTypeId((TypeIdentifier) util.parseObject(fieldObject));
	}
	
	private TypeIdentifier typeId;
	
	public TypeIdentifier getTypeId() { return typeId; }
	public void setTypeId(TypeIdentifier id) { typeId = id; }
}
