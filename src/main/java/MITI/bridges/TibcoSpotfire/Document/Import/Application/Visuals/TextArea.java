/*
 * Visual content that holds rich text. parse reads the inherited fields, including the type
 * identifier, then stores the RtfContent string field as read, without converting it.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TextArea extends VisualContent
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);

		this.setRtfContent(util.getFieldStringValue(parent, "RtfContent"));
	}
	
	private String rtfContent;
	
	public String getRtfContent() { return rtfContent; }
	public void setRtfContent(String content) { rtfContent = content; }
}
