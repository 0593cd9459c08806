/*
 * One entry among a visualization's filterings. parse reads the base node fields, then parses the
 * optional Reference child into a DataSelection. The cast throws ClassCastException if the parsed
 * object is of another type, and reference stays null when the child is absent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class VisualizationFilteringReference extends DocumentNode
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);

		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Reference");
		if (fieldObject != null) this.setReference((DataSelection) util.parseObject(fieldObject));
	}
	
	private DataSelection reference;
	
	public DataSelection getReference() { return reference; }
	public void setReference(DataSelection r) { reference = r; }
}
