// Stand-in for the bridge host: its start. Runs one action of a bridge interface class:
//   BridgeRunner <interface class> parameters|test|run|browse <output path> [<Option Id>=<value> ...]
// The output path is the model file of run and browse (unused by parameters and test). The bridges'
// jar files are looked for next to the folder or jar this class is loaded from (the build folder).
package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.util.log.MIRLogger;

import java.io.File;

public class BridgeRunner
{
	public static void main(String[] args) throws Exception
	{
		if (args.length < 3)
		{
			System.err.println("usage: BridgeRunner <interface class> parameters|test|run|browse <output path> [<Option Id>=<value> ...]");
			System.exit(2);
		}
		try
		{
			run(args);
		}
		catch (MIRException e)
		{
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	private static void run(String[] args) throws Exception
	{
		BridgeInterface bridge = (BridgeInterface)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		File output = new File(args[2]);
		MimbOptions options = new MimbOptions();
		for (int i = 3; i < args.length; i++)
		{
			int equals = args[i].indexOf('=');
			if (equals < 0)
				throw new MIRException("Not an <Option Id>=<value> pair: " + args[i]);
			options.setOptionValue(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		File classes = new File(BridgeRunner.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		BridgeEnvironment environment = new BridgeEnvironment(classes.getParentFile());
		MIRLogger logger = MIRLogger.getLogger();
		switch (args[1])
		{
			case "parameters": System.out.print(bridge.getParameters()); break;
			case "test": bridge.test(args[0], options, environment, logger); break;
			case "run": bridge.run(args[0], output, options, environment, logger); break;
			case "browse": bridge.browse(args[0], output, null, options, environment, logger); break;
			default: throw new MIRException("Unknown action: " + args[1]);
		}
		System.err.println(args[1] + " done");
	}
}
