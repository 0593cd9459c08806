/*
 * Wraps one data function input around its implementation object: parse reads the Impl child field
 * and builds a DataFunctionInputImpl from it, leaving the field null when that child is absent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DataFunctionInput class.
 */
public class DataFunctionInput extends DocumentNode
{
	/**
	 * Holds only the implementation, so any data the input exposes must be read through getImpl,
	 * which may return null.
	 */
	private DataFunctionInputImpl Impl; //Spotfire.Dxp.Data.DataFunctions.DataFunctionInputImpl
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);
		MIRDOMElement child;
		
		child = util.getChildFieldObject(parentNode,"Impl");
        if (child!=null)
        {
        	Impl = (DataFunctionInputImpl)util.parseObject(child);
        }
	}

	/**
	 * @return the impl
	 */
	public DataFunctionInputImpl getImpl() {
		return Impl;
	}

	/**
	 * @param impl the impl to set
	 */
	public void setImpl(DataFunctionInputImpl impl) {
		this.Impl = impl;
	}
	
}
