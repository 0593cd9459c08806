/*
 * Abstract base for visualizations that can be split into a trellis. parse reads the Visualization
 * fields and then the optional Trellis child; if that child is absent, trellis stays null on a
 * fresh object.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class TrellisVisualization extends Visualization
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Trellis");
		if (fieldObject != null) this.setTrellis((Trellis) util.parseObject(fieldObject));
	}
	
	private Trellis trellis;
	
	public Trellis getTrellis() { return trellis; }
	public void setTrellis(Trellis t) { trellis = t; }
}
