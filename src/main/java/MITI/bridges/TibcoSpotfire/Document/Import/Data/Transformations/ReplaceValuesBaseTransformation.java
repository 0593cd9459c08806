/*
 * Extends the expression-transformation parse with a column signature, a value and an original
 * value, each read from a named child field after the base class has parsed the same element. The
 * setters let callers replace any of them once parsing is done.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="ReplaceValuesBaseTransformation">
public class ReplaceValuesBaseTransformation extends ExpressionTransformationWrapper
{
	private DataColumnSignature column;
	private String value;
	private String originalValue;

	/**
	 *  Initializes a new instance of the ReplaceValuesBaseTransformation class.
	 * 
	 * **********************************************
	 */
	public ReplaceValuesBaseTransformation()
	{
	}

	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);

		MIRDOMElement columnElement = util.getChildFieldObject(element, "Column");
		// Column is an object child rather than a string, so it is only assigned when present;
		// otherwise it keeps its earlier value, null on a fresh instance.
		if (columnElement != null)
		{
			column =  (DataColumnSignature)util.parseObject(columnElement);
		}
		// Unlike Column, both string fields are assigned unconditionally, so whatever
		// getFieldStringValue returns for a missing field overwrites any earlier value.
		value = util.getFieldStringValue(element, "Value");
		originalValue = util.getFieldStringValue(element, "OriginalValue");
	}

	public DataColumnSignature getColumn()
	{
		return column;
	}
	public void setColumn(DataColumnSignature pValue)
	{
		column = pValue;
	}

	public String getValue()
	{
		return value;
	}
	public void setValue(String pValue)
	{
		value = pValue;
	}

	public String getOriginalValue()
	{
		return originalValue;
	}
	public void setOriginalValue(String pValue)
	{
		originalValue = pValue;
	}
}
