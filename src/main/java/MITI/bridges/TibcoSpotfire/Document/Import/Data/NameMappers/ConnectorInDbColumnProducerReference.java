/*
 * Marks a mapped column producer reference that has no fields of its own. parse only delegates to
 * MapperReference, so every field comes from the base class.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.dom.MIRDOMElement;

public class ConnectorInDbColumnProducerReference extends MapperReference {

	public ConnectorInDbColumnProducerReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
	}
}
