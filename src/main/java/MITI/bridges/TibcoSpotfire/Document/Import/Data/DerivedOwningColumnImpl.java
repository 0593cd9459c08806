/*
 * A derived column that also owns a column producer. parse runs DerivedColumnImpl's parse, which
 * reads ColumnProducerColumnName, then reads the optional OwnedColumnProducer child as a
 * DataColumnProducer.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DerivedOwningColumnImpl extends DerivedColumnImpl {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// OwnedColumnProducer
		MIRDOMElement dataFC = util.getChildFieldObject(element, "OwnedColumnProducer");
		if (dataFC != null) {
			// Without that child, columnProducer stays null on a fresh object.
			columnProducer = (DataColumnProducer)util.parseObject(dataFC);			
		}
	}

	// Fields
	private DataColumnProducer columnProducer;

	public DataColumnProducer getColumnProducer() {
		return columnProducer;
	}
	public void setColumnProducer(DataColumnProducer columnProducer) {
		this.columnProducer = columnProducer;
	}

}
