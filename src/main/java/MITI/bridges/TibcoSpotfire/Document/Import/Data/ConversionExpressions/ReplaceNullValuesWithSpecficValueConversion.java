/*
 * Describes replacing null values with a chosen value. After the inherited parsing, the optional
 * DataType child becomes a DataType and the optional Value child is parsed into a general
 * SystemObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ReplaceNullValuesWithSpecficValueConversion
extends ReplaceNullValuesConversion
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		MIRDOMElement dataTypeField = factory.getChildFieldObject(ele, "DataType");
		if(dataTypeField != null)
			this.datatype = (DataType)factory.parseObject(dataTypeField);
		
		MIRDOMElement valField = factory.getChildFieldObject(ele, "Value");
		if(valField != null)
			this.value = factory.parseObject(valField);
		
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
	
	private SystemObject value;
	public SystemObject getValue()
	{
		return this.value;
	}
	public void setValue(SystemObject value)
	{
		this.value = value;
	}
	
	
}
