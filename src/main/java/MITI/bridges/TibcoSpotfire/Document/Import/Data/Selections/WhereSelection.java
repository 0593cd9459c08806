/*
 * A selection defined by a filter expression. It parses the inherited data table reference first
 * and then stores the "whereClause" string field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class WhereSelection extends Selection {

	private String _whereClause;

	public WhereSelection() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		// Assigned on every parse with no null check, so any value set earlier through
		// setWhereClause is replaced by whatever the utility returns.
		_whereClause = util.getFieldStringValue(obj, "whereClause");
	}

	public String getWhereClause() {
		return _whereClause;
	}

	public void setWhereClause(String val) {
		_whereClause = val;
	}

}
