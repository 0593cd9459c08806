// Stand-in for the bridge host: finds, makes and merges a model's types.
package MITI.bridges.bridgelib;

import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;

import java.util.ArrayList;
import java.util.List;

public class MIRTypeLib
{
	public static MIRType getType(MIRStoreModel model, String name, short elementType)
	{
		for (MIRType type : model.<MIRType>owned("Type"))
			if (type.getElementType() == elementType && name.equals(type.getName()))
				return type;
		return null;
	}

	public static MIRBaseType createBaseType(String name)
	{
		MIRBaseType type = new MIRBaseType();
		type.setName(name);
		return type;
	}

	/** Keeps the first of equal types and points the users of the others at it. */
	public static void factorizeTypes(MIRStoreModel model)
	{
		List<MIRType> kept = new ArrayList<MIRType>();
		for (MIRType type : new ArrayList<MIRType>(model.<MIRType>owned("Type")))
		{
			MIRType same = kept.stream().filter(type::sameAs).findFirst().orElse(null);
			if (same == null)
				kept.add(type);
			else
				model.replace(type, same);
		}
	}
}
