/*
 * Reads one layout panel from a DOM element: after the inherited parse, it resolves the optional
 * RelativeBounds child into a Rectangle and the optional Visual child into a Visual. Both values
 * are kept in fields with plain getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Layout;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing.Rectangle;
import MITI.bridges.dom.MIRDOMElement;

public class VisualPanel extends SplitterChildNode {	
	private Rectangle relativeBounds;	
	private Visual visual;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
				
		MIRDOMElement e0 = util.getChildFieldObject(element, "RelativeBounds");
		// An absent child leaves the field as it was, null for a fresh instance; a parsed object
		// that is not a Rectangle makes the cast throw ClassCastException.
		if (e0!=null) this.relativeBounds = (Rectangle)util.parseObject(e0);			
		
		MIRDOMElement e1 = util.getChildFieldObject(element, "Visual");
		if (e1!=null) this.visual = (Visual)util.parseObject(e1);		
	}

	public Rectangle getRelativeBounds() {
		return relativeBounds;
	}	
	
	public void setRelativeBounds(Rectangle relativeBounds) {
		this.relativeBounds = relativeBounds;
	}

	public Visual getVisual() {
		return visual;
	}

	public void setVisual(Visual visual) {
		this.visual = visual;
	}

}
