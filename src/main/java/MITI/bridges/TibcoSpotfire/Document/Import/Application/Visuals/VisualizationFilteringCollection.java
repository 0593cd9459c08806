/*
 * Holds the filtering references of a visualization's data as a list of
 * VisualizationFilteringReference. parse passes the Items child and this list to util.parseArray,
 * as the other collections here do.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class VisualizationFilteringCollection extends DocumentNode
{
	public VisualizationFilteringCollection()
	{
		// The list is created here so parse always has a list to pass and getItems is non-null
		// unless setItems stores null.
		this.items = new ArrayList<VisualizationFilteringReference>();	
	}
	
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);

		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Items");
		if (fieldObject != null) util.parseArray(fieldObject,items);
	}
	
	private List<VisualizationFilteringReference> items;
	
	public List<VisualizationFilteringReference> getItems() { return items; }
	public void setItems(List<VisualizationFilteringReference> l) { items = l;}
}
