/*
 * A selection that combines several nested selections. After the base fields and data table
 * reference are parsed, the entries of the "selections" field's nested "Items" element are read
 * into a list that callers get through getSelections.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IntersectSelection extends Selection {

	/**
	 * Created empty in the constructor, so getSelections returns an empty list, not null, when no
	 * "selections" field is present.
	 */
	private List<Selection> _selections;

	public IntersectSelection() {
		_selections = new ArrayList<Selection>();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "selections");
		if (childObj != null) {
			// The list from the constructor is passed to util.parseArray together with the "Items"
			// child of the "selections" element; nothing is read when "selections" is absent.
			util.parseArray(util.getChildFieldObject(childObj, "Items"), _selections);
		}

	}

	public List<Selection> getSelections() {
		return _selections;
	}

	public void setSelections(List<Selection> val) {
		_selections = val;
	}

}
