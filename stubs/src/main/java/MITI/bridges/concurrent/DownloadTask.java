// Stand-in for the bridge host: a download into a cache file; run() downloads and keeps the outcome.
package MITI.bridges.concurrent;

import MITI.bridges.cache.MIMBCacheResourceFile;
import MITI.util.log.MIRLogger;

public abstract class DownloadTask
{
	protected MIMBCacheResourceFile nativeResource;
	protected MIRLogger logger = MIRLogger.getLogger();
	protected Exception exception;
	protected boolean success;

	public DownloadTask(MIMBCacheResourceFile nativeResource)
	{
		this.nativeResource = nativeResource;
	}

	public abstract boolean download() throws Exception;

	public abstract void displayErrorMessage();

	/** Downloads; on failure shows the task's error message. */
	public boolean run()
	{
		try
		{
			success = download();
		}
		catch (Exception e)
		{
			exception = e;
			success = false;
		}
		if (!success)
			displayErrorMessage();
		return success;
	}
}
