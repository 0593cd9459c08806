/*
 * Reads a treemap visualization. After its superclasses parse the trellis and general
 * visualization fields, three optional child field objects are parsed into the color, size and
 * hierarchy axes. Each is set only when its child exists, so any of the three may stay null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class Treemap extends TrellisVisualization
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Color");
		// Color is typed as the general Axis, so any parsed Axis subclass passes this cast; Size
		// and Hierarchy need their specific axis types.
		if (fieldObject != null) this.setColor((Axis) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"Size");
		if (fieldObject != null) this.setSize((TreemapSizeAxis) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"Hierarchy");
		if (fieldObject != null) this.setHierarchy((TreemapHierarchyAxis) util.parseObject(fieldObject));
	}
	
	private Axis color;
	
	public Axis getColor() { return color; }
	public void setColor(Axis axis) { color = axis; }

	private TreemapSizeAxis size;
	
	public TreemapSizeAxis getSize() { return size; }
	public void setSize(TreemapSizeAxis axis) { size = axis; }

	private TreemapHierarchyAxis hierarchy;
	
	public TreemapHierarchyAxis getHierarchy() { return hierarchy; }
	public void setHierarchy(TreemapHierarchyAxis axis) { hierarchy = axis; }
}
