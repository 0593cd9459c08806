/*
 * Reads a range-style function-input reference: a parameter plus optional lower and upper bounds.
 * Each is parsed from its own child field after the base class has read its part.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandFunctionInputReferenceRange extends DataOnDemandFunctionInputReference {

	private DataOnDemandParameter                  parameter  ;
	/**
	 * Bounds are typed as the base reference class, so each can hold any reference subtype that
	 * parseObject returns, including another range.
	 */
	private DataOnDemandFunctionInputReference     lowerBound ;
	private DataOnDemandFunctionInputReference     upperBound ;

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	
		
		MIRDOMElement fieldElement = domUtil.getChildFieldObject(docElement, "Parameter") ;
		if (fieldElement != null) {
			this.parameter = (DataOnDemandParameter) domUtil.parseObject(fieldElement) ;
		}
		
		
		// Each bound is looked up independently. If only one is present, the other stays null,
		// giving a one-sided range.
		fieldElement = domUtil.getChildFieldObject(docElement, "LowerBound") ;
		if (fieldElement != null) {
			this.lowerBound = (DataOnDemandFunctionInputReference) domUtil.parseObject(fieldElement) ;
		}

		
		fieldElement = domUtil.getChildFieldObject(docElement, "UpperBound") ;
		if (fieldElement != null) {
			// The cast throws ClassCastException if the parsed UpperBound is not a function-input
			// reference.
			this.upperBound = (DataOnDemandFunctionInputReference) domUtil.parseObject(fieldElement) ;
		}
	}

	public DataOnDemandParameter getParameter() {
		return parameter;
	}

	public void setParameter(DataOnDemandParameter parameter) {
		this.parameter = parameter;
	}

	public DataOnDemandFunctionInputReference getLowerBound() {
		return lowerBound;
	}

	public void setLowerBound(DataOnDemandFunctionInputReference lowerBound) {
		this.lowerBound = lowerBound;
	}

	public DataOnDemandFunctionInputReference getUpperBound() {
		return upperBound;
	}

	public void setUpperBound(DataOnDemandFunctionInputReference upperBound) {
		this.upperBound = upperBound;
	}
}
