/*
 * Reads a column producer whose column is computed from an expression over a source table. After
 * the base producer fields are parsed, parse reads the column name, the name mapper, the source
 * table and the expression, each from its own field of the element. The expression is kept as a
 * PreprocessorNode whichever of the two formats the element uses.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * parses DOM objects to instances of {@link DerivedColumnProducer}
 *  
 */
public class DerivedColumnProducer extends DataColumnProducer
{
	private NameMapper mapper; 
	private DataTable sourceTable;
	private PreprocessorNode expressionTexts;
	private String name;

	 
	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		
		name = pDOMUtil.getFieldStringValue(vDomElement, "Name"); 
	
		MIRDOMElement vMapper = pDOMUtil.getChildFieldObject(vDomElement, "Mapper");
		if (vMapper != null) mapper = (NameMapper) pDOMUtil.parseObject(vMapper);
		
		MIRDOMElement vSourceTable = pDOMUtil.getChildFieldObject(vDomElement, "SourceTable");
		if (vSourceTable != null) sourceTable = (DataTable) pDOMUtil.parseObject(vSourceTable);
		
		// Prefer the structured ExpressionTexts object. When it is missing, fall back to the plain
		// Expression string and wrap it in a new PreprocessorNode, so the else branch always
		// leaves a node in place even for elements that carry only a flat expression.
		MIRDOMElement vExpressionText = pDOMUtil.getChildFieldObject(vDomElement, "ExpressionTexts");
		if (vExpressionText != null) expressionTexts = (PreprocessorNode) pDOMUtil.parseObject(vExpressionText);
		else
		{
			String expression = pDOMUtil.getFieldStringValue(vDomElement, "Expression");
			expressionTexts = new PreprocessorNode();
			expressionTexts.setExpression(expression);
		}
		
	}

	public NameMapper getMapper()
	{
		return mapper;
	}

	public void setMapper(NameMapper mapper)
	{
		this.mapper = mapper;
	}

	public DataTable getSourceTable()
	{
		return sourceTable;
	}

	public void setSourceTable(DataTable sourceTable)
	{
		this.sourceTable = sourceTable;
	}

	public PreprocessorNode getExpressionTexts()
	{
		return expressionTexts;
	}

	public void setExpressionTexts(PreprocessorNode expressionTexts)
	{
		this.expressionTexts = expressionTexts;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

}
