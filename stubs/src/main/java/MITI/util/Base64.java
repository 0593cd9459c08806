// Stand-in for the bridge host: Base64 text of a file.
package MITI.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Base64
{
	public static String encodeFromFile(String path)
	{
		try
		{
			return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(path)));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
