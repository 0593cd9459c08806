// Stand-in for the SBDF library: the file header section.
package com.spotfire.sbdf;

public class FileHeader
{
	private final int majorVersion;
	private final int minorVersion;

	private FileHeader(int majorVersion, int minorVersion)
	{
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
	}

	public static FileHeader read(BinaryReader reader)
	{
		reader.readSection(1);
		return new FileHeader(reader.readByte(), reader.readByte());
	}

	public int getMajorVersion()
	{
		return majorVersion;
	}

	public int getMinorVersion()
	{
		return minorVersion;
	}
}
