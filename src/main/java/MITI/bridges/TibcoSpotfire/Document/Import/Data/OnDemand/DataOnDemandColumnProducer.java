/*
 * External column producer for data-on-demand sources that adds no fields, and parse only
 * delegates to ExternalColumnProducer. Being a subclass, it can be the target held by an
 * ExternalProducerReference.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ExternalColumnProducer;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandColumnProducer extends ExternalColumnProducer {

	public DataOnDemandColumnProducer() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
	}
}
