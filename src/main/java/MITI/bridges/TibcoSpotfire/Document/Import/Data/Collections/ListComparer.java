/*
 * Parses a list-based data comparer from a DOM element. After the base DataComparer parsing it
 * reads an operator flag and an optional data type, then collects the Value attribute of each
 * array entry under values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Collections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class ListComparer extends DataComparer
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory) 
	{
		super.parse(ele, factory);
		
		this.isOperatorDefined = factory.getFieldBooleanValue(ele, "isOperatorDefined");
		
		MIRDOMElement dataTypeField = factory.getChildFieldObject(ele, "dataType");
		if(dataTypeField != null)
		{
			this.dataType = (DataType)factory.parseObject(dataTypeField);
		}
		
		MIRDOMElement valuesField = factory.getChildFieldObject(ele, "values");
		if(valuesField != null)
		{
			// Strings are appended to the existing list rather than replacing it, so parsing the
			// same instance twice duplicates the entries. Their order follows the array elements
			// the factory returns.
			for(MIRDOMElement valele : factory.getArrayElements(valuesField))
			{
				this.values.add(valele.getAttribute("Value"));
			}
		}
	}

	private DataType dataType;
	public DataType getDataType()
	{
		return this.dataType;
	}
	public void setDataType(DataType value)
	{
		this.dataType = value;
	}
	
	private boolean isOperatorDefined;
	public boolean isOperatorDefined()
	{
		return this.isOperatorDefined;
	}
	public void setOperatorDefined(boolean value)
	{
		this.isOperatorDefined = value;
	}
	
	/**
	 * Starts as an empty list, so getValues returns null only if setValues was given null.
	 */
	private List<String> values =
			new ArrayList<String>();
	public List<String> getValues()
	{
		return this.values;
	}
	public void setValues(List<String> value)
	{
		this.values = value;
	}
	
}
