// Stand-in for the bridge host: connections and stream helpers of the REST clients.
package MITI.util.rest;

import MITI.MIRException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

public class RestUtil
{
	/** An HTTP(S) connection with the JDK's trust store. */
	public static HttpURLConnection openConnection(URL url) throws IOException, GeneralSecurityException
	{
		return (HttpURLConnection)url.openConnection();
	}

	/** Copies the stream to the file; the stream is closed. */
	public static void downloadFile(InputStream in, File file) throws IOException
	{
		try (InputStream input = in; OutputStream out = Files.newOutputStream(file.toPath()))
		{
			input.transferTo(out);
		}
	}

	/** The stream's text; the stream is closed. */
	public static String readStream(InputStream in, String charset) throws MIRException
	{
		try (InputStream input = in)
		{
			return new String(input.readAllBytes(), charset);
		}
		catch (IOException e)
		{
			throw new MIRException(e);
		}
	}
}
