package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class ExcludeColumnsTransformation extends ExpressionTransformationWrapper {

	public ExcludeColumnsTransformation() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);
	}

}
