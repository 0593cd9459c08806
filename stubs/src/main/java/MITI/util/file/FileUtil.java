// Stand-in for the bridge host: file helpers.
package MITI.util.file;

public class FileUtil
{
	public static final String UTF8 = "UTF-8";
}
