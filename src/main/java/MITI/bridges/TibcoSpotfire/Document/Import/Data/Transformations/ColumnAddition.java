/*
 * One added column inside an expression transformation: after the base fields it keeps two
 * strings, the column's value expression and the expression that produces its name.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class ColumnAddition extends SystemObject {

	private String _expression;
	private String _nameExpression;

	public ColumnAddition() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		_expression = util.getFieldStringValue(obj, "Expression");
		// The name comes from the "ColumnNameExpression" field, while ColumnReplacement reads its
		// name from a field called "NameExpression".
		_nameExpression = util.getFieldStringValue(obj, "ColumnNameExpression");
	}

	public String getExpression() {
		return _expression;
	}

	public void setExpression(String val) {
		_expression = val;
	}

	public String getNameExpression() {
		return _nameExpression;
	}

	public void setNameExpression(String val) {
		_nameExpression = val;
	}

}
