/*
 * Holds one data function read from the document tree. parse fills the name, then builds the
 * implementation, input collection and output collection from their child field nodes, each
 * through util.parseObject. The implementation gets a link back to this function right after it is
 * built, so code holding only the DataFunctionImpl can reach its owning function, name and
 * collections. Any child that is absent leaves its field null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DataFunction class.
 */
public class DataFunction extends DocumentNode 
{
	private String name; //string
	private DataFunctionImpl functionImpl; //Spotfire.Dxp.Data.DataFunctions.DataFunctionImpl
    private DataFunctionInputCollection inputs; //DataFunctionInputCollection
    private DataFunctionOutputCollection outputs; //DataFunctionOutputCollection
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
    @Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
    {
    	super.parse(parentNode,util);
    	MIRDOMElement child;
        
        name = util.getFieldStringValue(parentNode,"Name");
            
        child = util.getChildFieldObject(parentNode,"FunctionImpl");
        if (child!=null)
        {
        	functionImpl = (DataFunctionImpl)util.parseObject(child);
        	// Links the implementation back to its owner. This sits inside the null check, so a
        	// function without a FunctionImpl child has no link to set.
        	functionImpl.setFunction(this);
        }
        
        child = util.getChildFieldObject(parentNode,"Inputs");
        if (child!=null)
        {
        	// Inputs and outputs are parsed independently of FunctionImpl, and either may stay
        	// null if its child field is absent.
        	inputs = (DataFunctionInputCollection)util.parseObject(child);
        }
        
        child = util.getChildFieldObject(parentNode,"Outputs");
        if (child!=null)
        {
        	outputs = (DataFunctionOutputCollection)util.parseObject(child);
        }
        
    }
    
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the functionImpl
	 */
	public DataFunctionImpl getFunctionImpl() {
		return functionImpl;
	}

	/**
	 * @param functionImpl the functionImpl to set
	 */
	public void setFunctionImpl(DataFunctionImpl functionImpl) {
		this.functionImpl = functionImpl;
	}

	/**
	 * @return the inputs
	 */
	public DataFunctionInputCollection getInputs() {
		return inputs;
	}

	/**
	 * @param inputs the inputs to set
	 */
	public void setInputs(DataFunctionInputCollection inputs) {
		this.inputs = inputs;
	}

	/**
	 * @return the outputs
	 */
	public DataFunctionOutputCollection getOutputs() {
		return outputs;
	}

	/**
	 * @param outputs the outputs to set
	 */
	public void setOutputs(DataFunctionOutputCollection outputs) {
		this.outputs = outputs;
	}
}
