// Stand-in for the bridge host: a zip stream that stays open when one entry's reader closes it;
// myClose closes it.
package MITI.util.file;

import java.io.IOException;
import java.io.InputStream;

public class ZipInputStream extends java.util.zip.ZipInputStream
{
	public ZipInputStream(InputStream in)
	{
		super(in);
	}

	@Override public void close()
	{
	}

	public void myClose() throws IOException
	{
		super.close();
	}
}
