/*
 * Holds a data table schema as raw XML text: parse runs the SystemObject parsing, then copies the
 * Xml string field, which is kept unparsed.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ImmutableDataTableSchema extends SystemObject
{
	private String xml;  

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
	
		xml = pDOMUtil.getFieldStringValue(vDomElement, "Xml"); 
	
	}

	public String getXml()
	{
		return xml;
	}

	public void setXml(String xml)
	{
		this.xml = xml;
	}

	
}
