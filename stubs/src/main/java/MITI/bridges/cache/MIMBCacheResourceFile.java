// Stand-in for the bridge host: a file of the bridge's cache (a download or a task's model file).
package MITI.bridges.cache;

import java.io.File;

public class MIMBCacheResourceFile
{
	private final File file;

	public MIMBCacheResourceFile(File file)
	{
		this.file = file;
	}

	public File getFile()
	{
		return file;
	}
}
