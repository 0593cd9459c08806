/*
 * Parses a columns output node by handing it wholly to the DataFunctionOutput parse, adding no
 * fields of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * ColumnsOutput class.
 */
public class ColumnsOutput extends DataFunctionOutput
{
	
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.IParseNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		// Every value this class holds comes from the superclass parse.
		super.parse(parentNode,util);
	}
}
