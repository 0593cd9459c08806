/*
 * Base for data function outputs. After the DocumentNode parse it reads the optional
 * "OutputMappingImpl" child into a DataFunctionOutputImpl, leaving the field null when that child
 * is absent. The output subclasses shown add nothing to parsing and rely entirely on this method.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class DataFunctionOutput extends DocumentNode
{
	private DataFunctionOutputImpl outputMappingImpl;
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		MIRDOMElement outputMappingImplElement = domUtil.getChildFieldObject(element, "OutputMappingImpl");
		
		if(outputMappingImplElement != null)
		{
			outputMappingImpl = (DataFunctionOutputImpl)domUtil.parseObject(outputMappingImplElement);
		}
	}
	
	public DataFunctionOutputImpl getOutputMappingImpl() 
	{
		return outputMappingImpl;
	}

	public void setOutputMappingImpl(DataFunctionOutputImpl outputMappingImpl)
	{
		this.outputMappingImpl = outputMappingImpl;
	}
}
