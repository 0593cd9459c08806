/*
 * One replacement entry of an expression transformation: it combines a ColumnSelection naming the
 * columns to replace with the new value expression and the name expression. parse reads the base
 * fields, then the optional "Selection" child, then the two strings.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class ColumnReplacement extends SystemObject {

	private ColumnSelection _selection;
	private String _expression;
	private String _nameExpression;

	public ColumnReplacement() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "Selection");
		if (childObj != null) {
			// Parsed only when the "Selection" child exists; the result must be a ColumnSelection
			// or the cast fails with ClassCastException.
			_selection = (ColumnSelection) util.parseObject(childObj);
		}

		_expression = util.getFieldStringValue(obj, "Expression");
		// The field here is "NameExpression", while ColumnAddition reads "ColumnNameExpression";
		// the two classes cannot share one field name.
		_nameExpression = util.getFieldStringValue(obj, "NameExpression");
	}

	public ColumnSelection getSelection() {
		return _selection;
	}

	public void setSelection(ColumnSelection val) {
		_selection = val;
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
