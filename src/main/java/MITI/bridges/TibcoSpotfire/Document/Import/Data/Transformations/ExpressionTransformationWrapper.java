/*
 * Base for transformations whose content is a nested ExpressionTransformation. After the
 * DataTransformation fields are parsed, the optional "ExpressionTransformation" child is parsed
 * and kept, and subclasses such as the calculated-column and filter-rows kinds rely on it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public class ExpressionTransformationWrapper extends DataTransformation {

	private ExpressionTransformation _expressionTransformation;

	public ExpressionTransformationWrapper() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "ExpressionTransformation");
		if (childObj != null) {
			// The child must parse to an ExpressionTransformation or the cast fails; when the
			// child is absent, the field stays null, so callers of getExpressionTransformation
			// must handle null.
			_expressionTransformation = (ExpressionTransformation) util.parseObject(childObj);
		}

	}

	public ExpressionTransformation getExpressionTransformation() {
		return _expressionTransformation;
	}

	public void setExpressionTransformation(ExpressionTransformation val) {
		_expressionTransformation = val;
	}

}
