/*
 * A column producer context that, after the ColumnProducerContext parse, reads the Id field as a
 * string into its private id field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class PrivateEmbeddedDataContext extends ColumnProducerContext {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Id
		id = util.getFieldStringValue(element, "Id");
	}

	private String id;
}
