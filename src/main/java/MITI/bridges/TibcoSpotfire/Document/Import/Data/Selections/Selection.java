/*
 * Base type for the selection kinds in this package. parse first runs SystemObject parsing and
 * then reads the optional "dataTableGuid" field, so every subclass must call super.parse before
 * reading its own fields. Subclasses inherit the data table reference and its accessors.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Selections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class Selection extends SystemObject {

	/**
	 * Remains null when the element has no "dataTableGuid" child and no setter call supplied one.
	 */
	private SystemGuid _dataTableGuid;

	public Selection() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "dataTableGuid");
		if (childObj != null) {
			// The parsed object is cast to SystemGuid, so a child that parses to any other type
			// raises ClassCastException; when the child is absent, any earlier value is left
			// unchanged.
			_dataTableGuid = (SystemGuid) util.parseObject(childObj);
		}

	}

	public SystemGuid getDataTableGuid() {
		return _dataTableGuid;
	}

	public void setDataTableGuid(SystemGuid val) {
		_dataTableGuid = val;
	}

}
