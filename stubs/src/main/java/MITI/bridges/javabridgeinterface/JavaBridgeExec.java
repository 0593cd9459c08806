// Stand-in for the bridge host: runs the named bridge class in this JVM, on its class path, and
// writes the model it returns to the model file as XML (see MITI.sdk.MIRObject); a multi-model bridge
// (MultiModelImport) writes its folder itself.
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRXmlStreamWriter;
import MITI.util.file.FileUtil;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URLClassLoader;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaBridgeExec
{
	private final String bridgeClass;
	private final ClassPath classPath;
	private final Map<String, String> javaProperties = new LinkedHashMap<String, String>();

	public JavaBridgeExec(MIRLogger logger, String bridgeClass, ClassPath classPath, BridgeEnvironment bridgeEnvironment)
	{
		this.bridgeClass = bridgeClass;
		this.classPath = classPath;
	}

	public void addJavaProperty(String name, String value)
	{
		javaProperties.put(name, value);
	}

	/** Takes the -Dname=value words of the Miscellaneous option as Java properties of the bridge. */
	public void configureMiscellaneousOptions(MimbOptions options, BridgeOptionLiteral miscellaneous) throws MIRException
	{
		String value = options.getOptionValue(miscellaneous.getParameterId(), false);
		for (String word : value == null ? new String[0] : value.trim().split("\\s+"))
			if (word.startsWith("-D") && word.indexOf('=') > 2)
				addJavaProperty(word.substring(2, word.indexOf('=')), word.substring(word.indexOf('=') + 1));
	}

	public void javaImport(File modelFile, MimbOptions options, BridgeSpecification specification) throws MIRException
	{
		Object model = call("run", options, modelFile.getPath());
		if (!modelFile.isDirectory())
			write(modelFile, specification, model);
	}

	public void javaTest(MimbOptions options) throws MIRException
	{
		call("test", options, null);
	}

	/** Calls the bridge's browse(BridgeOptions, String) and writes the model it returns. */
	public void javaBrowse(File modelFile, MimbOptions options, BridgeSpecification specification, String chosenPackagePath) throws MIRException
	{
		write(modelFile, specification, call("browse", options, chosenPackagePath));
	}

	private Object call(String action, MimbOptions options, String packagePath) throws MIRException
	{
		javaProperties.forEach(System::setProperty);
		try (URLClassLoader loader = new URLClassLoader(classPath.toURLs(), getClass().getClassLoader()))
		{
			Object bridge = loader.loadClass(bridgeClass).getDeclaredConstructor().newInstance();
			BridgeOptions bridgeOptions = new BridgeOptions(options);
			if (action.equals("run") && bridge instanceof MultiModelImport)
			{
				((MultiModelImport)bridge).run(bridgeOptions, new File(packagePath));
				return null;
			}
			if (action.equals("run"))
				return ((ModelImport)bridge).run(bridgeOptions);
			if (action.equals("test"))
				return ((ModelTest)bridge).test(bridgeOptions);
			return bridge.getClass().getMethod("browse", BridgeOptions.class, String.class).invoke(bridge, bridgeOptions, packagePath);
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause() instanceof MIRException ? (MIRException)e.getCause() : new MIRException(e.getCause());
		}
		catch (ReflectiveOperationException | IOException | RuntimeException e)
		{
			throw new MIRException(e);
		}
	}

	private static void write(File modelFile, BridgeSpecification specification, Object model) throws MIRException
	{
		try (MIRXmlStreamWriter writer = new MIRXmlStreamWriter(new OutputStreamWriter(new FileOutputStream(modelFile), FileUtil.UTF8), false, "  "))
		{
			writer.writeStartDocument();
			writer.writeStartElement("Model");
			writer.writeAttribute("bridge", specification.getBridgeId());
			if (model instanceof MIRObject)
			{
				Map<MIRObject, Integer> ids = new IdentityHashMap<MIRObject, Integer>();
				((MIRObject)model).number(ids);
				((MIRObject)model).write(writer, ids);
			}
			writer.writeEndElement();
		}
		catch (IOException e)
		{
			throw new MIRException(e.getMessage(), e);
		}
	}
}
