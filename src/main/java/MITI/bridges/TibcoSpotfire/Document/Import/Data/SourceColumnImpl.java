/*
 * Reads a source column from a DOM element. After DataColumnImpl parsing it stores the producer
 * name and fills the conversion expression list from the ConversionExpressions array. It then
 * records the column type taken from the ColumnType child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions.ConversionExpression;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class SourceColumnImpl extends DataColumnImpl
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		this.columnProducerName =
				factory.getFieldStringValue(ele, "ColumnProducerName");

		MIRDOMElement cexsField =
				factory.getChildFieldObject(ele, "ConversionExpressions");
		// The existing list is passed to the factory to fill, so a list replaced through
		// setConversionExpressions before parsing is the one that receives the entries.
		if(cexsField != null)
			factory.parseArray(cexsField, this.conversionExpressions);
		
		MIRDOMElement columnTypeField =
				factory.getChildFieldObject(ele, "ColumnType");
		// The column type is taken only when the child is an Enum element, from its Value
		// attribute; any other tag, or no child at all, leaves columnType null.
		if(columnTypeField != null &&
				columnTypeField.getTagName().equals("Enum"))
			this.columnType = columnTypeField.getAttribute("Value");
	}
	
	private String columnProducerName;
	public String getColumnProducerName()
	{
		return this.columnProducerName;
	}
	public void setColumnProducerName(String value)
	{
		this.columnProducerName = value;
	}
	
	private List<ConversionExpression> conversionExpressions =
			new ArrayList<ConversionExpression>();
	public List<ConversionExpression> getConversionExpressions()
	{
		return this.conversionExpressions;
	}
	public void setConversionExpressions(
			List<ConversionExpression> value)
	{
		this.conversionExpressions = value;
	}
	
	private String columnType;
	public String getColumnType()
	{
		return this.columnType;
	}
	public void setColumnType(String value)
	{
		this.columnType = value;
	}
	
}
