/*
 * Has no fields of its own; parse runs only DataTransformation's steps, which read the optional
 * "TypeId" and "id" children.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class DataFunctionTransformation extends DataTransformation {

	public DataFunctionTransformation() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);
	}

}
