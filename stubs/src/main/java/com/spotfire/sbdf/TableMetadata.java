// Stand-in for the SBDF library: the table metadata section, kept as its columns.
package com.spotfire.sbdf;

import java.io.IOException;
import java.io.UncheckedIOException;

public class TableMetadata
{
	private final ColumnMetadata[] columns;

	private TableMetadata(ColumnMetadata[] columns)
	{
		this.columns = columns;
	}

	public static TableMetadata read(BinaryReader reader)
	{
		reader.readSection(2);
		// Table-level properties are read only to skip past them, so this stub keeps none of them,
		// unlike the SBDF library, whose table metadata holds them.
		for (int i = reader.readInt(); i > 0; i--)
		{
			reader.readString();
			ValueType type = ValueType.of(reader.readByte());
			reader.readOptional(type);
			reader.readOptional(type);
		}
		ColumnMetadata[] columns = new ColumnMetadata[reader.readInt()];
		int propertyCount = reader.readInt();
		String[] names = new String[propertyCount];
		ValueType[] types = new ValueType[propertyCount];
		Object[] defaults = new Object[propertyCount];
		for (int p = 0; p < propertyCount; p++)
		{
			names[p] = reader.readString();
			types[p] = ValueType.of(reader.readByte());
			defaults[p] = reader.readOptional(types[p]);
		}
		for (int c = 0; c < columns.length; c++)
		{
			String name = null;
			byte[] dataType = null;
			for (int p = 0; p < propertyCount; p++)
			{
				Object value = reader.readByte() != 0 ? reader.readValue(types[p]) : defaults[p];
				if (names[p].equals("Name") && types[p] == ValueType.STRING)
				{
					name = (String)value;
				}
				else if (names[p].equals("DataType") && types[p] == ValueType.BINARY)
				{
					dataType = (byte[])value;
				}
			}
			if (name == null || dataType == null || dataType.length != 1)
			{
				throw new UncheckedIOException(new IOException("SBDF column " + c + " has no Name or DataType"));
			}
			columns[c] = new ColumnMetadata(name, ValueType.of(dataType[0]));
		}
		return new TableMetadata(columns);
	}

	public ColumnMetadata[] getColumns()
	{
		return columns;
	}
}
