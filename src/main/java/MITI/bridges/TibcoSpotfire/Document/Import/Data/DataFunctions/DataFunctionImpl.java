package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DataFunctionImpl class.
 */
public class DataFunctionImpl extends DocumentNode
{
	private DataFunctionDefinition functionDefinition; //DataFunctionDefinition
	private DataFunctionInputCollectionImpl inputs; //DataFunctionInputCollectionImpl
	private DataFunctionOutputCollectionImpl outputs; //DataFunctionOutputCollectionImpl
	private ColumnProducerContext context; //ColumnProducerContext
	
	/**
	 * This field is never filled by parse. It is set by the owning DataFunction through
	 * setFunction, so it stays null for an implementation parsed on its own.
	 */
	private DataFunction function; //DataFunction
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.IParseNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);
		MIRDOMElement child;
		
		// All four children are optional; each missing one leaves its field null.
		child = util.getChildFieldObject(parentNode,"FunctionDefinition");
		if (child != null)
		{
			functionDefinition = (DataFunctionDefinition)util.parseObject(child);
		}
		
		child = util.getChildFieldObject(parentNode,"Inputs");
		if (child != null)
		{
			inputs = (DataFunctionInputCollectionImpl)util.parseObject(child);
		}
		
		child = util.getChildFieldObject(parentNode,"Outputs");
		if (child != null)
		{
			outputs = (DataFunctionOutputCollectionImpl)util.parseObject(child);
		}
		
		child = util.getChildFieldObject(parentNode,"Context");
		if (child != null)
		{
			// The context is held as the base ColumnProducerContext, so subclasses such as
			// DataFunctionContext are accepted here.
			context = (ColumnProducerContext)util.parseObject(child);
		}
	}

	/**
	 * @return the functionDefinition
	 */
	public DataFunctionDefinition getFunctionDefinition() {
		return functionDefinition;
	}

	/**
	 * @param functionDefinition the functionDefinition to set
	 */
	public void setFunctionDefinition(DataFunctionDefinition functionDefinition) {
		this.functionDefinition = functionDefinition;
	}

	/**
	 * @return the inputs
	 */
	public DataFunctionInputCollectionImpl getInputs() {
		return inputs;
	}

	/**
	 * @param inputs the inputs to set
	 */
	public void setInputs(DataFunctionInputCollectionImpl inputs) {
		this.inputs = inputs;
	}

	/**
	 * @return the outputs
	 */
	public DataFunctionOutputCollectionImpl getOutputs() {
		return outputs;
	}

	/**
	 * @param outputs the outputs to set
	 */
	public void setOutputs(DataFunctionOutputCollectionImpl outputs) {
		this.outputs = outputs;
	}

	/**
	 * @return the context
	 */
	public ColumnProducerContext getContext() {
		return context;
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(ColumnProducerContext context) {
		this.context = context;
	}

	/**
	 * @return the function
	 */
	public DataFunction getFunction() {
		return function;
	}

	/**
	 * @param function the function to set
	 */
	public void setFunction(DataFunction function) {
		this.function = function;
	}

}
