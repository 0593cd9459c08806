/*
 * Holds a mapper reference whose target is an external column producer. The target is read from
 * the Reference field after MapperReference has parsed the shared fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.dom.MIRDOMElement;

public class ExternalProducerReference extends MapperReference {
	/**
	 * Null until parse finds a Reference field or setReference assigns one.
	 */
	private ExternalColumnProducer reference;

	public ExternalProducerReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Reference");
		if (child != null) {
			// The parsed object is cast without a type check, so another serialized type raises
			// ClassCastException.
			reference = (ExternalColumnProducer)domUtil.parseObject(child);	
		}
	}

	public ExternalColumnProducer getReference() {
		return reference;
	}

	public void setReference(ExternalColumnProducer reference) {
		this.reference = reference;
	}
}
