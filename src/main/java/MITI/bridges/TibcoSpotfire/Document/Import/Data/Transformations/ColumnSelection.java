/*
 * Identifies a set of columns, either as a list of DataColumnSignature entries or as an expression
 * string. parse checks that the "Signatures" child is a generic List of DataColumnSignature before
 * GenericList reads it, and then reads "Expression". No setters exist, so the values come only
 * from the constructor defaults and parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ColumnSelection extends SystemObject {

	private List<DataColumnSignature> _signatures;
	private String _expression;

	public ColumnSelection() {
		// These defaults mean a selection that has not been parsed reports no signatures and an
		// empty expression, not null.
		this._signatures = new ArrayList<DataColumnSignature>();
		this._expression = "";
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "Signatures");
		if (childObj != null) {
			String objectType = util.getObjectType(childObj);
			// Any other type is reported through errorParsingObjectType, and the default empty
			// list is kept.
			if (objectType.contains("System.Collections.Generic.List`1") && objectType.contains("Spotfire.Dxp.Data.DataColumnSignature")) {
				GenericList<DataColumnSignature> listObj = new GenericList<DataColumnSignature>();
				listObj.parse(childObj, util);
				this._signatures = listObj.getItems();
			} else {
				util.errorParsingObjectType(childObj);
			}
		}

		// Assigned unconditionally, so the empty-string default is replaced by whatever
		// getFieldStringValue returns, even when "Expression" is absent.
		this._expression = util.getFieldStringValue(obj, "Expression");
	}

	public List<DataColumnSignature> getSignatures() {
		return this._signatures;
	}

	public String getExpression() {
		return this._expression;
	}

}
