/*
 * Pairs an aggregation name with the column it applies to. parse reads the "Aggregation" string
 * and, if a "Column" child exists, parses it into a DataColumnSignature; toString combines both
 * values into a short label.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class ColumnAggregation extends SystemObject {

	private String _aggregation;
	private DataColumnSignature _column;

	public ColumnAggregation() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		// Read before the column and stored as given, with no check against a set of known
		// aggregation names.
		_aggregation = util.getFieldStringValue(obj, "Aggregation");

		childObj = util.getChildFieldObject(obj, "Column");
		if (childObj != null) {
			// When "Column" is absent, _column keeps its earlier value, which is null on a new
			// object.
			_column = (DataColumnSignature) util.parseObject(childObj);
		}

	}

	public String getAggregation() {
		return _aggregation;
	}

	public void setAggregation(String val) {
		_aggregation = val;
	}

	public DataColumnSignature getColumn() {
		return _column;
	}

	public void setColumn(DataColumnSignature val) {
		_column = val;
	}

	@Override
	public String toString() {

		// For an aggregation "Sum" and a column whose text is "Price" this gives "Sum (Price)".
		// _column must be set before this is called, because _column.toString() throws
		// NullPointerException when it is null.
		return _aggregation + " (" + _column.toString() + ")";
	}

}
