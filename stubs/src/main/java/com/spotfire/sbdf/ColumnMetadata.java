// Stand-in for the SBDF library: the name and value type of one column.
package com.spotfire.sbdf;

public class ColumnMetadata
{
	private final String name;
	private final ValueType dataType;

	ColumnMetadata(String name, ValueType dataType)
	{
		this.name = name;
		this.dataType = dataType;
	}

	public String getName()
	{
		return name;
	}

	public ValueType getDataType()
	{
		return dataType;
	}
}
