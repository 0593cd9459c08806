/*
 * A column producer context that adds an Id string, read after the base ColumnProducerContext
 * parsing and exposed as the producer context id.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class UniqueProducerContext extends ColumnProducerContext
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		this.id = factory.getFieldStringValue(ele, "Id");
	}
	
	private String id;
	public String getProducerContextId()
	{
		return this.id;
	}
	public void setProducerContextId(String value)
	{
		this.id = value;
	}
}
