/*
 * Holds one relation between two data tables as read from the document: the relation expression,
 * the names of the left and right tables, a name mapper for each side and a table mapper. parse
 * reads the three strings directly as field values and the three mappers as optional child objects
 * built by util.parseObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.TableMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class DataRelation extends DocumentNode
{
	private String expression;
	private String leftTableName;
	private String rightTableName;
	private NameMapper leftMapper;
	private NameMapper rightMapper;
	private TableMapper tableMapper;
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element,  util);
		// The strings are stored without checks; whatever getFieldStringValue returns, including
		// for a missing field, is kept as is.
		expression = util.getFieldStringValue(element, "Expression");
		leftTableName = util.getFieldStringValue(element, "LeftTableName");
		rightTableName = util.getFieldStringValue(element, "RightTableName");
		
		MIRDOMElement leftMapperE = util.getChildFieldObject(element, "LeftMapper");
		if(leftMapperE != null)
		{
		// The left and right mappers share the type NameMapper and are told apart only by their
		// child field names.
		this.leftMapper =(NameMapper) util.parseObject(leftMapperE);
		}
		
		MIRDOMElement rightMapperE = util.getChildFieldObject(element, "RightMapper");
		if(rightMapperE != null)
		{
		 this.rightMapper = (NameMapper) util.parseObject(rightMapperE);
		}
		
		MIRDOMElement tableMapperE = util.getChildFieldObject(element, "TableMapper");
		if(tableMapperE != null)
		{
		 this.tableMapper = (TableMapper) util.parseObject(tableMapperE);
		}
		
	}
	
	public String getExpression()
	{
		return expression;
	}
	public void setExpression(String expression)
	{
		this.expression = expression;
	}
	public String getLeftTableName()
	{
		return leftTableName;
	}
	/**
	 * The setters take plain table names and do not touch the mappers or the expression, so
	 * keeping them in step is up to the caller.
	 */
	public void setLeftTableName(String leftTable)
	{
		this.leftTableName = leftTable;
	}
	public String getRightTableName()
	{
		return rightTableName;
	}
	public void setRightTableName(String rightTable)
	{
		this.rightTableName = rightTable;
	}
	public NameMapper getLeftMapper()
	{
		return leftMapper;
	}
	public void setLeftMapper(NameMapper leftMapper)
	{
		this.leftMapper = leftMapper;
	}
	public NameMapper getRightMapper()
	{
		return rightMapper;
	}
	public void setRightMapper(NameMapper rightMapper)
	{
		this.rightMapper = rightMapper;
	}
	public TableMapper getTableMapper()
	{
		return tableMapper;
	}
	public void setTableMapper(TableMapper tableMapper)
	{
		this.tableMapper = tableMapper;
	}

}
