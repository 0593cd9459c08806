/*
 * Reads an expression-based data function input on top of the base input parse: an optional name
 * mapper, an optional managed expression, three scalar settings and a list of data selections.
 * Each object child goes through domUtil.parseObject and is cast to its expected type, so a child
 * of another type raises ClassCastException. Absent object children leave their fields null, and
 * an absent "Selections" child leaves the list empty.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.GenericNameMapper;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataFunctionInputExpressionImpl extends DataFunctionInputImpl
{
	private boolean includeActiveFiltering;
	private int rowCountLimit;
	private boolean distinct;
	
	private GenericNameMapper genericNameMapper;
	private ManagedExpression expression;
	
	/**
	 * Starts empty so getSelections is non-null even without a "Selections" child; parseArray
	 * receives this instance rather than returning a new list.
	 */
	private List<DataSelection> selections = new ArrayList<DataSelection> ();
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		MIRDOMElement genericMapperObject = domUtil.getChildFieldObject(element, "GenericNameMapper");
		if(genericMapperObject != null)
		{
			genericNameMapper = (GenericNameMapper)domUtil.parseObject(genericMapperObject);
		}
		
		MIRDOMElement expressionObject = domUtil.getChildFieldObject(element, "Expression");
		if(expressionObject != null)
		{
			expression = (ManagedExpression)domUtil.parseObject(expressionObject);
		}
		
		// These three fields are read with no presence check, so their values for a missing field
		// are whatever DOMUtil's getters return.
		includeActiveFiltering = domUtil.getFieldBooleanValue(element, "IncludeActiveFiltering");
		rowCountLimit = domUtil.getFieldIntValue(element, "RowCountLimit");
		distinct = domUtil.getFieldBooleanValue(element, "Distinct");
		
		MIRDOMElement selectionsElement = domUtil.getChildFieldObject(element, "Selections");
		if(selectionsElement != null)
		{
			domUtil.parseArray(selectionsElement, selections);
		}
	}
	
	public GenericNameMapper getGenericNameMapper()
	{
		return genericNameMapper;
	}
	public void setGenericNameMapper(GenericNameMapper genericNameMapper)
	{
		this.genericNameMapper = genericNameMapper;
	}
	public ManagedExpression getExpression()
	{
		return expression;
	}
	public void setExpression(ManagedExpression expression)
	{
		this.expression = expression;
	}
	public boolean isIncludeActiveFiltering()
	{
		return includeActiveFiltering;
	}
	public void setIncludeActiveFiltering(boolean includeActiveFiltering)
	{
		this.includeActiveFiltering = includeActiveFiltering;
	}
	public int getRowCountLimit()
	{
		return rowCountLimit;
	}
	public void setRowCountLimit(int rowCountLimit)
	{
		this.rowCountLimit = rowCountLimit;
	}
	public boolean isDistinct()
	{
		return distinct;
	}
	public void setDistinct(boolean distinct)
	{
		this.distinct = distinct;
	}
	public List<DataSelection> getSelections()
	{
		return selections;
	}
	/**
	 * Stores the caller's list reference itself, so a later parse call appends selections into
	 * that same list.
	 */
	public void setSelections(List<DataSelection> selections)
	{
		this.selections = selections;
	}	
	
	
}
