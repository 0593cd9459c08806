/*
 * One removal entry of an expression transformation: it holds the ColumnSelection, parsed from the
 * optional "Selection" child, that names the columns to drop.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class ColumnRemoval extends SystemObject {

	private ColumnSelection _selection;

	public ColumnRemoval() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "Selection");
		if (childObj != null) {
			// The cast requires the "Selection" child to parse to a ColumnSelection; when the
			// child is absent, the field stays null on a new object.
			_selection = (ColumnSelection) util.parseObject(childObj);
		}

	}

	public ColumnSelection getSelection() {
		return _selection;
	}

	public void setSelection(ColumnSelection val) {
		_selection = val;
	}

}
