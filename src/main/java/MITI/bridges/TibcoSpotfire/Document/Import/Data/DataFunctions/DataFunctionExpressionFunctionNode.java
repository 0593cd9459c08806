/*
 * Wraps a single expression function: parse reads the Value child field and builds a
 * DataFunctionExpressionFunction from it, and the collection pairs each such node with a string
 * key.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DataFunctionExpressionFunctionNode class.
 */
public class DataFunctionExpressionFunctionNode extends DocumentNode
{
	/**
	 * Null when the node has no Value child; the cast in parse expects util.parseObject to yield a
	 * DataFunctionExpressionFunction.
	 */
	private DataFunctionExpressionFunction value; //Spotfire.Dxp.Data.DataFunctions.DataFunctionExpressionFunction
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.IParseNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);
		MIRDOMElement child;
		
		child = util.getChildFieldObject(parentNode,"Value");
        if (child!=null)
        {        	
        	value = (DataFunctionExpressionFunction)util.parseObject(child);
        }	
	}

	/**
	 * @return the value
	 */
	public DataFunctionExpressionFunction getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(DataFunctionExpressionFunction value) {
		this.value = value;
	}
	
}
