// Stand-in for the SBDF library: the value types of SBDF, by type id.
package com.spotfire.sbdf;

import java.io.IOException;
import java.io.UncheckedIOException;

public enum ValueType
{
	BOOL(1, "Boolean", 1), INT(2, "Integer", 4), LONG(3, "LongInteger", 8), FLOAT(4, "SingleReal", 4),
	DOUBLE(5, "Real", 8), DATETIME(6, "DateTime", 8), DATE(7, "Date", 8), TIME(8, "Time", 8),
	TIMESPAN(9, "TimeSpan", 8), STRING(10, "String", -1), BINARY(12, "Binary", -1), DECIMAL(13, "Currency", 16);

	private final int id;
	private final String typeName;
	/** Byte size of a value; -1 for the length-prefixed types. */
	final int size;

	ValueType(int id, String typeName, int size)
	{
		this.id = id;
		this.typeName = typeName;
		this.size = size;
	}

	static ValueType of(int id)
	{
		for (ValueType type : values())
		{
			if (type.id == id)
			{
				return type;
			}
		}
		throw new UncheckedIOException(new IOException("Unknown SBDF value type " + id));
	}

	@Override
	public String toString()
	{
		return typeName;
	}
}
