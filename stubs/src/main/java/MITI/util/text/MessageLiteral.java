// Stand-in for the bridge host: a message with its id and level; fills {n} with its arguments and logs.
package MITI.util.text;

import MITI.util.log.MIRLogger;

public class MessageLiteral
{
	public enum MessageLevel
	{
		DEBUG, INFO, STATUS, WARNING, ERROR, FATAL
	}

	private final String id;
	private final TextLiteralCollection.TextLiteral text;
	private final MessageLevel level;

	public MessageLiteral(String id, TextLiteralCollection.TextLiteral text, MessageLevel level)
	{
		this.id = id;
		this.text = text;
		this.level = level;
	}

	public String getMessage(Object... args)
	{
		String message = text.toString();
		for (int i = 0; i < args.length; i++)
			message = message.replace("{" + i + "}", String.valueOf(args[i]));
		return message;
	}

	public void log(Object... args)
	{
		log(MIRLogger.getLogger(), null, args);
	}

	public void log(Throwable cause, Object... args)
	{
		log(MIRLogger.getLogger(), cause, args);
	}

	public void log(MIRLogger logger, Object... args)
	{
		log(logger, null, args);
	}

	public void log(MIRLogger logger, Throwable cause, Object... args)
	{
		logger.log(level.name(), id, getMessage(args), cause);
	}
}
