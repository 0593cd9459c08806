/*
 * Reads an expression-style function-input reference from a document element into four fields: a
 * parameter, a parameter value, a function argument string and a managed expression. parse lets
 * the base class read its part of the element first. It then looks up each named child field,
 * passes the object-valued ones to DOMUtil.parseObject and casts the result. The accessors expose
 * what was read.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandFunctionInputReferenceExpression extends DataOnDemandFunctionInputReference {
	
	private DataOnDemandParameter            parameter        ;
	private DataOnDemandParameterValue       value            ;
	private String                           functionArgument ;
	private ManagedExpression                expression       ;
	

	public DataOnDemandFunctionInputReferenceExpression() {
		super() ;
	}

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		// Base-class fields are filled before this class's own, so they are set even if a later
		// cast throws.
		super.parse(docElement, domUtil) ;
		
		
		MIRDOMElement fieldElement = domUtil.getChildFieldObject(docElement, "Parameter") ;
		// A missing Parameter child leaves the field unchanged, null on a fresh object. If
		// parseObject yields any other type, the cast throws ClassCastException; the same holds
		// for Value and Expression.
		if (fieldElement != null) {
			this.parameter = (DataOnDemandParameter) domUtil.parseObject(fieldElement) ;
		}
		
		
		fieldElement = domUtil.getChildFieldObject(docElement, "Value") ;
		if (fieldElement != null) {
			this.value = (DataOnDemandParameterValue) domUtil.parseObject(fieldElement) ;
		}
		
		
		// Unlike the three object fields, the argument is a plain string read straight from the
		// element, with no presence check here.
		this.functionArgument = domUtil.getFieldStringValue(docElement, "FunctionArgument") ;
		
		
		fieldElement = domUtil.getChildFieldObject(docElement, "Expression") ;
		if (fieldElement != null) {
			this.expression = (ManagedExpression) domUtil.parseObject(fieldElement) ;
		}
	}

	public DataOnDemandParameter getParameter() {
		return parameter;
	}

	public void setParameter(DataOnDemandParameter parameter) {
		this.parameter = parameter;
	}

	public DataOnDemandParameterValue getValue() {
		return value;
	}

	public void setValue(DataOnDemandParameterValue value) {
		this.value = value;
	}

	public String getFunctionArgument() {
		return functionArgument;
	}

	public void setFunctionArgument(String functionArgument) {
		this.functionArgument = functionArgument;
	}

	public ManagedExpression getExpression() {
		return expression;
	}

	public void setExpression(ManagedExpression expression) {
		this.expression = expression;
	}
}
