// Stand-in for the bridge host: runs an import bridge (by its name) and exports the model to the task's
// cache file. The only export is MetaIntegrationXml, the model file that JavaBridgeExec writes.
package MITI.bridges.concurrent;

import MITI.MIRException;
import MITI.bridges.cache.MIMBCacheResourceFile;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.messages.MIRBridgeConstants.MBLST;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.Map;

public abstract class MIMBTask
{
	private static final Map<String, String> IMPORT_BRIDGES = Map.of(
			MBLST.BRIDGE_SPEC_TIBCOSPOTFIREDOCUMENT_IMPORT, "MITI.bridges.TibcoSpotfire.Document.Import.MIRTibcoSpotfireImportInterface");

	protected MIMBCacheResourceFile xmiResource;
	protected MIRLogger logger = MIRLogger.getLogger();
	protected Exception exception;
	protected boolean success;
	private String importBridge;
	private String exportBridge;
	private final MimbOptions importOptions = new MimbOptions();
	private final MimbOptions exportOptions = new MimbOptions();

	public MIMBTask(MIMBCacheResourceFile xmiResource)
	{
		this.xmiResource = xmiResource;
	}

	public void setImportBridge(String importBridge)
	{
		this.importBridge = importBridge;
	}

	public void setExportBridge(String exportBridge)
	{
		this.exportBridge = exportBridge;
	}

	public void addImportOption(String id, String value)
	{
		importOptions.setOptionValue(id, value);
	}

	public void addExportOption(String id, String value)
	{
		exportOptions.setOptionValue(id, value);
	}

	public abstract void displayStartMessage();

	public abstract void prepareParameters() throws MIRException;

	public abstract void displayErrorMessage();

	/** Imports and exports; on failure keeps the exception and shows the task's error message. */
	public boolean run()
	{
		displayStartMessage();
		try
		{
			prepareParameters();
			if (!IMPORT_BRIDGES.containsKey(importBridge) || !"MetaIntegrationXml".equals(exportBridge))
				throw new MIRException("Unknown bridge: " + importBridge + " or " + exportBridge);
			BridgeInterface bridge = (BridgeInterface)Class.forName(IMPORT_BRIDGES.get(importBridge)).getDeclaredConstructor().newInstance();
			File classes = new File(MIMBTask.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			success = bridge.run(importBridge, new File(exportOptions.getOptionValue("File", true)), importOptions, new BridgeEnvironment(classes.getParentFile()), logger);
		}
		catch (Exception e)
		{
			exception = e;
			success = false;
			displayErrorMessage();
		}
		return success;
	}
}
