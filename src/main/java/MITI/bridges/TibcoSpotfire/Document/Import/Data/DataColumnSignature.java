package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Identifies a column by its name and data type, as transformations and producers refer to it.
 */
public class DataColumnSignature extends SystemObject {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Name
		name = util.getFieldStringValue(element, "Name");

		// DataType
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "DataType");
		if (fieldChild != null) {
			// Left null when DataType is absent, so a signature can carry a name with no type; the
			// name is read either way.
			datatype = (DataType)util.parseObject(fieldChild);
		}
	}

	private String name;
	private DataType datatype;

	public String getName() {
		return name;
	}

	public DataType getDatatype() {
		return datatype;
	}
}
