/*
 * Gives data functions their own column producer context type. parse delegates straight to
 * ColumnProducerContext and adds no fields, so a parsed instance carries only what the superclass
 * reads.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.dom.MIRDOMElement;

/**
* DataFunctionContext class.
*/
public class DataFunctionContext extends ColumnProducerContext 
{
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);		
	}

}
