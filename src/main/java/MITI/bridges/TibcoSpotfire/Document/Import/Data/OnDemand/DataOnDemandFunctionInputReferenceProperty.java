/*
 * Reads a property-style function-input reference: a parameter, a parameter value and a function
 * argument string, taken from the element after the base class has parsed its own part. It is the
 * expression variant in this package without the Expression field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandFunctionInputReferenceProperty extends DataOnDemandFunctionInputReference {

	private DataOnDemandParameter            parameter        ;
	private DataOnDemandParameterValue       value            ;
	private String                           functionArgument ;

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		// Runs first so base-class state is set before the subclass fields.
		super.parse(docElement, domUtil) ;
		
		
		MIRDOMElement fieldElement = domUtil.getChildFieldObject(docElement, "Parameter") ;
		// Absent Parameter or Value children leave those fields null on a fresh object. A wrongly
		// typed parsed object makes the cast throw.
		if (fieldElement != null) {
			this.parameter = (DataOnDemandParameter) domUtil.parseObject(fieldElement) ;
		}
		
		
		fieldElement = domUtil.getChildFieldObject(docElement, "Value") ;
		if (fieldElement != null) {
			this.value = (DataOnDemandParameterValue) domUtil.parseObject(fieldElement) ;
		}
		
		
		// Read as a raw string, not through parseObject.
		this.functionArgument = domUtil.getFieldStringValue(docElement, "FunctionArgument") ;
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
}
