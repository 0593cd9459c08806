// Stand-in for the bridge host: helpers of the bridges over the model (lineage maps, packages,
// connections, temporary files).
package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class MIRBridgeLib
{
	public static File makeTempDir(String name) throws MIRException
	{
		try
		{
			return Files.createTempDirectory(name).toFile();
		}
		catch (IOException e)
		{
			throw new MIRException(e);
		}
	}

	/** A new empty file in the folder; the name only has to be unique. */
	public static File makeTempFile(File folder, String name, String suffix) throws IOException
	{
		return File.createTempFile("entry", suffix, folder);
	}

	/** Removes the design packages that hold nothing, inner ones first. */
	public static void deleteEmptyDesignPackages(MIRStoreModel model)
	{
		deleteEmptyDesignPackages(model, "DesignPackage");
	}

	private static void deleteEmptyDesignPackages(MIRObject owner, String role)
	{
		for (MIRObject child : new ArrayList<MIRObject>(owner.owned(role)))
			if (child instanceof MIRDesignPackage)
			{
				deleteEmptyDesignPackages(child, "NamespaceElement");
				if (child.owned("NamespaceElement").isEmpty())
					owner.disown(child);
			}
	}

	/** The model's modification time is the latest of its files'. */
	public static void setModelModificationTime(MIRStoreModel model, File[] files)
	{
		long time = 0;
		for (File file : files)
			time = Math.max(time, file.lastModified());
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(time);
		model.set("ModificationTime", new MIRDate(calendar));
	}

	public static MIRClassifierMap getDestinationOfClassifierMap(MIRClassifier classifier, boolean create)
	{
		List<MIRClassifierMap> maps = classifier.owned("DestinationOfClassifierMap");
		if (maps.isEmpty() && create)
			classifier.own("DestinationOfClassifierMap", new MIRClassifierMap());
		maps = classifier.owned("DestinationOfClassifierMap");
		return maps.isEmpty() ? null : maps.get(0);
	}

	public static MIRFeatureMap getDestinationOfFeatureMap(MIRFeature feature, boolean create)
	{
		List<MIRFeatureMap> maps = feature.owned("DestinationOfFeatureMap");
		if (maps.isEmpty() && create)
			feature.own("DestinationOfFeatureMap", new MIRFeatureMap());
		maps = feature.owned("DestinationOfFeatureMap");
		return maps.isEmpty() ? null : maps.get(0);
	}

	public static boolean addSourceClassifier(MIRClassifierMap map, MIRClassifier source)
	{
		return map.link("SourceClassifier", source, "SourceOfClassifierMap");
	}

	public static boolean addSourceFeature(MIRFeatureMap map, MIRFeature source)
	{
		return map.link("SourceFeature", source, "SourceOfFeatureMap");
	}

	public static boolean addControlFeature(MIRFeatureMap map, MIRFeature control)
	{
		return map.link("ControlFeature", control, "ControlOfFeatureMap");
	}

	public static String getPhysicalName(MIRModelObject object)
	{
		String physicalName = (String)object.get("PhysicalName");
		return physicalName != null && !physicalName.isEmpty() ? physicalName : object.getName();
	}

	/** The connection's nameless namespace that stands for its root; made on first call. */
	public static MIRConnectionNamespace createFakeRootNamespace(MIRStoreConnection connection)
	{
		MIRConnectionNamespace root = connection.find("ConnectionNamespace", "");
		if (root == null)
		{
			root = new MIRConnectionNamespace();
			root.setName("");
			connection.addConnectionNamespace(root);
		}
		return root;
	}

	/**
	 * The namespace of a file's folder, in a file store connection named after the path's first
	 * part ("C:", or "/" for an absolute path); the file's name is appended to fileName.
	 */
	public static MIRConnectionNamespace getConnectionNamespace(MIRStoreModel model, String filePath, StringBuilder fileName)
	{
		String[] parts = filePath.split("[\\\\/]");
		fileName.append(parts[parts.length - 1]);
		String root = parts[0].isEmpty() ? "/" : parts[0];
		MIRStoreConnection connection = model.find("StoreConnection", root);
		if (connection == null)
		{
			connection = new MIRStoreConnection();
			connection.setName(root);
			connection.setStoreType((byte) 2);
			model.addStoreConnection(connection);
		}
		MIRConnectionNamespace namespace = createFakeRootNamespace(connection);
		for (int i = 1; i < parts.length - 1; i++)
			if (!parts[i].isEmpty())
			{
				MIRConnectionNamespace folder = namespace.find("NamespaceElement", parts[i]);
				if (folder == null)
				{
					folder = new MIRConnectionNamespace();
					folder.setName(parts[i]);
					namespace.addNamespaceElement(folder);
				}
				namespace = folder;
			}
		return namespace;
	}

	public static MIRStoreConnection getStoreConnection(MIRObject object)
	{
		while (object != null && !(object instanceof MIRStoreConnection))
			object = object.getParent();
		return (MIRStoreConnection)object;
	}
}
