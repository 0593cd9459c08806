/*
 * Reads a named on-demand parameter. It first lets the parameter base classes parse their part,
 * then reads its data type as a parsed object and its name and three flags as scalar field values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandNamedParameter extends DataOnDemandParameter {

	private DataType dataType               ;
	private boolean  hasDefinedPrompt       ;
	private String   parameterName          ;
	private boolean  allowsMultipleValues   ;
	private boolean  required               ;
	
	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
		
		// The data type is a nested object, so it goes through parseObject and stays null when the
		// DataType child is absent.
		MIRDOMElement fieldElement = domUtil.getChildFieldObject(docElement, "DataType") ;
		if (fieldElement != null) {
			this.dataType = (DataType) domUtil.parseObject(fieldElement) ;
		}
		// Flags are read through getFieldBooleanValue and stored as primitive booleans, so no null
		// is possible here.
		this.hasDefinedPrompt = domUtil.getFieldBooleanValue(docElement, "HasDefinedPrompt") ;
		this.parameterName = domUtil.getFieldStringValue(docElement, "ParameterName") ;
		this.allowsMultipleValues = domUtil.getFieldBooleanValue(docElement, "AllowsMultipleValues") ;
		// The source field is IsRequired, while the Java property is named required.
		this.required = domUtil.getFieldBooleanValue(docElement, "IsRequired") ;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	/**
	 * The getter keeps the property's own name, giving isHasDefinedPrompt.
	 */
	public boolean isHasDefinedPrompt() {
		return hasDefinedPrompt;
	}

	public void setHasDefinedPrompt(boolean hasDefinedPrompt) {
		this.hasDefinedPrompt = hasDefinedPrompt;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public boolean isAllowsMultipleValues() {
		return allowsMultipleValues;
	}

	public void setAllowsMultipleValues(boolean allowsMultipleValues) {
		this.allowsMultipleValues = allowsMultipleValues;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
}
