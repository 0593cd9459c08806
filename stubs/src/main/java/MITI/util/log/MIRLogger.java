// Stand-in for the bridge host: the log; each message goes to standard error, level and id first.
package MITI.util.log;

public class MIRLogger
{
	private static final MIRLogger LOGGER = new MIRLogger();

	public static MIRLogger getLogger()
	{
		return LOGGER;
	}

	public void log(String level, String id, String text, Throwable cause)
	{
		System.err.println(level + " " + id + " " + text + (cause == null ? "" : " (" + cause + ")"));
	}
}
