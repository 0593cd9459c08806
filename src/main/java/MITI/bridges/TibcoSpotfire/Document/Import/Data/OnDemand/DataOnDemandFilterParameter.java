/*
 * Filter parameter of a data-on-demand source. It extends DataOnDemandParameter with the filtered
 * column id, its data type and signature, and flags for a defined prompt and for being required.
 * parse reads the object-valued DataType and Signature only when their child exists. It reads the
 * two flags and ColumnId through direct field getters, so those three are assigned on every parse
 * whatever the document holds.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemandFilterParameter extends DataOnDemandParameter {
	private DataType dataType;
	private boolean hasDefinedPrompt;
	private String columnId;
	private DataColumnSignature signature;
	private boolean required;

	public DataOnDemandFilterParameter() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "DataType");
		if (child != null) {
			dataType = (DataType)domUtil.parseObject(child);
		}
		// This value is assigned unconditionally, overwriting any earlier setter call. What the
		// getter returns for a missing field depends on DOMUtil.
		hasDefinedPrompt = domUtil.getFieldBooleanValue(value, "HasDefinedPrompt");
		// Kept as a plain string, unlike the object-valued DataType and Signature fields.
		columnId = domUtil.getFieldStringValue(value, "ColumnId");
		child = domUtil.getChildFieldObject(value, "Signature");
		if (child != null) {
			signature = (DataColumnSignature)domUtil.parseObject(child);
		}
		// Read after Signature, and like HasDefinedPrompt it is always assigned rather than
		// guarded by a null check.
		required = domUtil.getFieldBooleanValue(value, "Required");
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	public boolean isHasDefinedPrompt() {
		return hasDefinedPrompt;
	}

	public void setHasDefinedPrompt(boolean hasDefinedPrompt) {
		this.hasDefinedPrompt = hasDefinedPrompt;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public DataColumnSignature getSignature() {
		return signature;
	}

	public void setSignature(DataColumnSignature signature) {
		this.signature = signature;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
}
