/*
 * Reads a tags column: after DataColumnImpl parsing, each element in the TagValues array adds its
 * Value attribute to the tag value list, in array order.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class TagsColumnImpl extends DataColumnImpl
{
	
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
		MIRDOMElement valuesField = factory.getChildFieldObject(ele, "TagValues");
		if(valuesField != null)
		{
			for(MIRDOMElement tagsele : factory.getArrayElements(valuesField))
			{
				String v = tagsele.getAttribute("Value");
				this.tagValues.add(v);
			}
		}
		
		// The Tags field is looked up but its content is not read.
		MIRDOMElement tagsField = factory.getChildFieldObject(ele, "Tags");
		if(tagsField != null)
		{
			
		}
	}
	
	/**
	 * Private with no accessor, so the collected values are not reachable from outside this class.
	 */
	private List<String> tagValues = new ArrayList<String>();
	
	
}
