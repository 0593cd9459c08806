// Stand-in for the bridge host: where a bridge's model file goes (a file in the folder given, or the file given),
// and the folder of a multi-model (the path given).
package MITI.sdk.mix;

import java.io.File;

public class MIRMixManager
{
	public static File getModelFile(File path)
	{
		return path.isDirectory() ? new File(path, "Model.xml") : path;
	}

	public static File getMultiModelFile(File path)
	{
		return path;
	}
}
