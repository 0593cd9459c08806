/*
 * Extends the output implementation with property details. After the base parse has handled
 * transformations, the input selection and the reference, it reads the "PropertyName" and
 * "PropertyClass" string fields and the optional "PropertyContainer" child. The container is
 * parsed by domUtil.parseObject and cast to DataPropertyContainer, so a missing child leaves it
 * null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.dom.MIRDOMElement;

public class PropertyOutputImpl extends DataFunctionOutputImpl
{
	private String propertyName;
	private String propertyClass;
	private DataPropertyContainer propertyContainer;
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		// Both strings are read without a presence check, so their value for an absent field is
		// whatever getFieldStringValue returns.
		propertyName = domUtil.getFieldStringValue(element, "PropertyName");
		propertyClass = domUtil.getFieldStringValue(element, "PropertyClass");
		
		MIRDOMElement propertyElement = domUtil.getChildFieldObject(element, "PropertyContainer");
		if(propertyElement != null)
		{
			propertyContainer = (DataPropertyContainer)domUtil.parseObject(propertyElement);
		}
	}
	
	public String getPropertyName()
	{
		return propertyName;
	}
	public void setPropertyName(String propertyName)
	{
		this.propertyName = propertyName;
	}
	public String getPropertyClass()
	{
		return propertyClass;
	}
	public void setPropertyClass(String propertyClass)
	{
		this.propertyClass = propertyClass;
	}
	public DataPropertyContainer getPropertyContainer()
	{
		return propertyContainer;
	}
	public void setPropertyContainer(DataPropertyContainer propertyContainer)
	{
		this.propertyContainer = propertyContainer;
	}
}
