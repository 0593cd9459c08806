/*
 * Parses a property-based data function input. After the base parse it reads two optional object
 * children, "GenericNameMapper" and "PropertyReference", each through domUtil.parseObject with a
 * cast to the expected type. A missing child leaves its field null, and a child that parses to
 * another type raises ClassCastException.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.GenericNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PropertyReference;
import MITI.bridges.dom.MIRDOMElement;

public class DataFunctionInputPropertyImpl extends DataFunctionInputImpl
{
	private GenericNameMapper genericNameMapper;
	/**
	 * Set only by parse or setPropertyReference; null when the element has no "PropertyReference"
	 * child.
	 */
	private PropertyReference propertyReference;
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
				
		MIRDOMElement genericMapperObject = domUtil.getChildFieldObject(element, "GenericNameMapper");
		if(genericMapperObject != null)
		{
			genericNameMapper = (GenericNameMapper)domUtil.parseObject(genericMapperObject);
		}

		MIRDOMElement propertyRefObject = domUtil.getChildFieldObject(element, "PropertyReference");
		if(propertyRefObject != null)
		{
			propertyReference = (PropertyReference)domUtil.parseObject(propertyRefObject);
		}
	}
	
	public PropertyReference getPropertyReference()
	{
		return propertyReference;
	}
	public void setPropertyReference(PropertyReference propertyReference)
	{
		this.propertyReference = propertyReference;
	}
	public GenericNameMapper getGenericNameMapper()
	{
		return genericNameMapper;
	}
	public void setGenericNameMapper(GenericNameMapper genericNameMapper)
	{
		this.genericNameMapper = genericNameMapper;
	}	
}
