/*
 * Adds a rounding mode to the data type conversion, read as a plain string after the inherited
 * DataType parsing has run.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class NumericRoundConversion extends ChangeDataTypeConversion
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		// The string is stored as the factory returns it, with no check against known modes.
		this.roundingMode =
				factory.getFieldStringValue(ele, "RoundingMode");
	}
	private String roundingMode;
	public String getRoundingMode()
	{
		return this.roundingMode;
	}
	public void setRoundingMode(String value)
	{
		this.roundingMode = value;
	}
}
