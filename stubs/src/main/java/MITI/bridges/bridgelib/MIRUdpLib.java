// Stand-in for the bridge host: user-defined properties of model objects.
package MITI.bridges.bridgelib;

import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRStoreModel;

public class MIRUdpLib
{
	public static MIRPropertyType fetchPropertyType(MIRStoreModel model, short elementType, String name, byte usage,
			String group, String category, String dataType, boolean create)
	{
		return fetchPropertyType(model, elementType, name, usage, group, category, dataType, create, null);
	}

	/** The model's property type of this name for this element type; made when missing and create is set. */
	public static MIRPropertyType fetchPropertyType(MIRStoreModel model, short elementType, String name, byte usage,
			String group, String category, String dataType, boolean create, String defaultValue)
	{
		for (MIRPropertyType type : model.<MIRPropertyType>owned("PropertyType"))
			if (name.equals(type.getName()) && Short.valueOf(elementType).equals(type.get("ElementType")))
				return type;
		if (!create)
			return null;
		MIRPropertyType type = new MIRPropertyType();
		type.setName(name);
		type.set("ElementType", elementType);
		type.set("Group", group);
		type.set("DataType", dataType);
		type.set("DefaultValue", defaultValue);
		model.own("PropertyType", type);
		return type;
	}

	public static void setPropertyValue(MIRPropertyType type, String value, MIRModelObject object)
	{
		MIRPropertyValue propertyValue = new MIRPropertyValue();
		propertyValue.set("Value", value);
		propertyValue.link("PropertyType", type, null);
		object.own("PropertyValue", propertyValue);
	}
}
