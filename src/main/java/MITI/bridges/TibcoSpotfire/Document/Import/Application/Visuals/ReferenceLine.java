/*
 * Reads one reference line, whose only content beyond the DocumentNode data is an optional
 * Implementation child parsed into a ReferenceLineFittingModel.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.ReferenceLineFittingModel;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceLine extends DocumentNode {
	private ReferenceLineFittingModel implementation;

	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		MIRDOMElement implementationObject = reader.getChildFieldObject(containerElement, "Implementation");
		// Parsed only when the Implementation element exists, otherwise the field stays as it was;
		// the result must be a ReferenceLineFittingModel or the cast throws ClassCastException.
		if (implementationObject != null) {
			implementation = (ReferenceLineFittingModel)reader.parseObject(implementationObject);
		}
	}

	public ReferenceLineFittingModel getImplementation() {
		return implementation;
	}

	public void setImplementation(ReferenceLineFittingModel implementation) {
		this.implementation = implementation;
	}
}
