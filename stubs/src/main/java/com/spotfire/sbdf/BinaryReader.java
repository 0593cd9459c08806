// Stand-in for the SBDF library: reads the little-endian values of an SBDF file.
package com.spotfire.sbdf;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class BinaryReader
{
	private final InputStream in;

	public BinaryReader(InputStream stream)
	{
		in = stream;
	}

	public void close() throws IOException
	{
		in.close();
	}

	void readSection(int type)
	{
		byte[] marker = readBytes(2);
		int found = readByte();
		if ((marker[0] & 0xFF) != 0xDF || marker[1] != 0x5B || found != type)
		{
			throw new UncheckedIOException(new IOException("Expected SBDF section " + type + ", found " + found));
		}
	}

	int readByte()
	{
		return readBytes(1)[0] & 0xFF;
	}

	int readInt()
	{
		byte[] b = readBytes(4);
		return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
	}

	String readString()
	{
		return new String(readBytes(readInt()), StandardCharsets.UTF_8);
	}

	/** Reads a value of the type: a String, a byte[] for binary, null for the other types (skipped). */
	Object readValue(ValueType type)
	{
		if (type == ValueType.STRING)
		{
			return readString();
		}
		byte[] bytes = readBytes(type == ValueType.BINARY ? readInt() : type.size);
		return type == ValueType.BINARY ? bytes : null;
	}

	/** Reads a present byte and, if set, the value. */
	Object readOptional(ValueType type)
	{
		return readByte() != 0 ? readValue(type) : null;
	}

	private byte[] readBytes(int count)
	{
		try
		{
			if (count < 0)
			{
				throw new IOException("Bad SBDF length " + count);
			}
			byte[] bytes = in.readNBytes(count);
			if (bytes.length < count)
			{
				throw new EOFException("SBDF file is cut short");
			}
			return bytes;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
