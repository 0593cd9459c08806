/*
 * Output implementation that adds the "SuggestedName" string field. It is read after the base
 * output parse, which covers transformations, the input selection and the mapper reference.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TableOutputImpl extends DataFunctionOutputImpl
{
	private String suggestedName;
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		suggestedName = domUtil.getFieldStringValue(element, "SuggestedName");
	}
	
	public String getSuggestedName()
	{
		return suggestedName;
	}
	public void setSuggestedName(String suggestedName)
	{
		this.suggestedName = suggestedName;
	}
}
