// Stand-in for the bridge host: maps a native type name to a model data type by the table
// /MITI/bridges/datatypelib/<table>.properties ("undefined" when the name is not there).
package MITI.bridges.datatypelib;

import MITI.sdk.MIRDerivedType;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class MIRDataTypeConverter
{
	private final Properties table = new Properties();
	private final MIRDataStoreVersion dataStore;

	public MIRDataTypeConverter(MIRDataStoreVersion dataStore, String tableName)
	{
		this.dataStore = dataStore;
		try (InputStream in = MIRDataTypeConverter.class.getResourceAsStream(tableName + ".properties"))
		{
			table.load(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public MIRDerivedType getImportType(String typeName, int length, int scale, String nativeTypeName)
	{
		MIRDerivedType type = new MIRDerivedType();
		type.setName(nativeTypeName);
		type.set("DataType", table.getProperty(typeName, "undefined"));
		if (length > 0)
			type.set("Length", length);
		if (scale > 0)
			type.set("Scale", scale);
		return type;
	}

	public String getImportTypeName(String typeName)
	{
		return table.getProperty(typeName, "undefined");
	}

	public MIRDataStoreVersion getTargetDataStore()
	{
		return dataStore;
	}
}
