/*
 * A conversion expression that carries a target data type: after the base ConversionExpression
 * parsing, the factory parses the optional DataType child and keeps it. The round, cast,
 * string-to-numeric and string-to-time conversions inherit this reading.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.dom.MIRDOMElement;

public class ChangeDataTypeConversion extends ConversionExpression
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		MIRDOMElement dataTypeField =
				factory.getChildFieldObject(ele, "DataType");
		// An absent DataType child leaves the data type null.
		if(dataTypeField != null)
		{
			this.datatype = (DataType)factory.parseObject(dataTypeField);
		}
		
	}
	
	private DataType datatype;
	public DataType getDatatype()
	{
		return this.datatype;
	}
	public void setDatatype(DataType value)
	{
		this.datatype = value;
	}
	
}
