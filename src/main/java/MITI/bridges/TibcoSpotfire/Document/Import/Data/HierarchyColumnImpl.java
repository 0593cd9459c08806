/*
 * A derived owning column whose parse adds no state. It runs the inherited chain down to
 * DataColumnImpl and only looks up AssignedProperties.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class HierarchyColumnImpl extends DerivedOwningColumnImpl {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// AssignedProperties
		MIRDOMElement assignedProps = util.getChildFieldObject(element, "AssignedProperties");
		if (assignedProps != null) {
			// AssignedProperties are not parsed
		}
	}
}
