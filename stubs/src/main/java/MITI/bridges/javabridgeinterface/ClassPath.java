// Stand-in for the bridge host: the jar files a bridge runs with; missing ones are logged.
package MITI.bridges.javabridgeinterface;

import MITI.messages.MIRModelBridge.BLIB;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ClassPath
{
	private final List<File> files = new ArrayList<File>();

	public boolean appendRelativeFilePath(File directory, String path, MIRLogger logger, boolean logMissing)
	{
		return append(new File(directory, path), logMissing ? logger : null);
	}

	public boolean appendRelativeFilePaths(File directory, String[] paths, MIRLogger logger)
	{
		boolean found = true;
		for (String path : paths)
			found &= appendRelativeFilePath(directory, path, logger, true);
		return found;
	}

	public boolean appendOptionalRelativeFilePath(File directory, String path, MIRLogger logger)
	{
		return append(new File(directory, path), null);
	}

	public boolean appendFilePath(String path, MIRLogger logger)
	{
		return append(new File(path == null ? "" : path), logger);
	}

	private boolean append(File file, MIRLogger logger)
	{
		if (file.isFile())
			return files.add(file);
		if (logger != null)
			BLIB.WRN_FILE_NOT_FOUND.log(logger, file.getPath());
		return false;
	}

	URL[] toURLs() throws MalformedURLException
	{
		URL[] urls = new URL[files.size()];
		for (int i = 0; i < urls.length; i++)
			urls[i] = files.get(i).toURI().toURL();
		return urls;
	}
}
