package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Base of the nodes that produce a table's columns; its producer key is what embedded cache
 * items refer to.
 */
public class DataColumnProducer extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// ProducerKey
		producerKey = util.getFieldStringValue(element, "ProducerKey");
	}

	/**
	 * Null until parse runs; parse always assigns it from the ProducerKey field, present or not.
	 */
	private String producerKey;

	public String getProducerKey() {
		return producerKey;
	}
}
