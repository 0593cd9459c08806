/*
 * Reads the data properties of a column implementation. After the DocumentNode fields, the
 * optional DataPropertyContainer child is parsed and kept; the field stays null when the element
 * lacks it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Base of the column implementations; it reads the column's data properties.
 */
public class DataColumnImpl extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// DataPropertyContainer
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "DataPropertyContainer");
		if (fieldChild != null) {
			// The child must parse to a DataPropertyContainer, or the cast throws.
			dataPropertyContainer = (DataPropertyContainer)util.parseObject(fieldChild);
		}
	}

	private DataPropertyContainer dataPropertyContainer;

	public DataPropertyContainer getDataPropertyContainer() {
		return dataPropertyContainer;
	}
}
