/*
 * Extends the parsed DataSelection with a marking's name mapper and color: parse reads the base
 * selection first, then the optional NameMapper and Color children through util.parseObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing.Color;
import MITI.bridges.dom.MIRDOMElement;

public class DataMarkingSelection extends DataSelection 
{
	private QualifiedNameMapper nameMapper;
	private Color color;
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element,  util);
		
		MIRDOMElement nameMapperE = util.getChildFieldObject(element, "NameMapper");
		if(nameMapperE != null)
		{
		this.nameMapper = (QualifiedNameMapper) util.parseObject(nameMapperE);
		}
		
		// A missing child leaves its field as it was, so getColor returns null for a marking
		// parsed without a Color.
		MIRDOMElement colorE = util.getChildFieldObject(element, "Color");
		if(colorE != null)
		{
		this.color = (Color) util.parseObject(colorE);
		}
	}

	public QualifiedNameMapper getNameMapper()
	{
		return nameMapper;
	}

	public void setNameMapper(QualifiedNameMapper nameMapper)
	{
		this.nameMapper = nameMapper;
	}

	public Color getColor()
	{
		return color;
	}

	public void setColor(Color color)
	{
		this.color = color;
	}

}
