// Stand-in for the bridge host: the exception every bridge call throws.
package MITI;

public class MIRException extends Exception
{
	public MIRException(String message)
	{
		super(message);
	}

	public MIRException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public MIRException(Throwable cause)
	{
		super(cause);
	}
}
