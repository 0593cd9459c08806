/*
 * Mapper reference that points at a partial selection. After MapperReference parses the shared
 * fields, the Reference child, when present, is parsed and stored.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.PartialSelection;
import MITI.bridges.dom.MIRDOMElement;

public class PartialSelectionReference extends MapperReference {
	/**
	 * Null until parse finds a Reference field or setReference assigns one.
	 */
	private PartialSelection reference;

	public PartialSelectionReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Reference");
		if (child != null) {
			// The cast assumes Reference holds a PartialSelection, and another type fails with
			// ClassCastException.
			reference = (PartialSelection)domUtil.parseObject(child);
		}
	}

	public PartialSelection getReference() {
		return reference;
	}

	public void setReference(PartialSelection reference) {
		this.reference = reference;
	}
}
