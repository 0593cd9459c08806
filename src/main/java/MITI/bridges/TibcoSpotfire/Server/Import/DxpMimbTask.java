/*
 * Describes one bridge run that imports a downloaded Spotfire document file with the given import
 * bridge. It exports the result to MetaIntegrationXml in the cache file passed to the superclass.
 * The constructor only stores its arguments, and prepareParameters turns them into import options
 * plus the export File option. The start and error messages identify the document by name and id.
 */
package MITI.bridges.TibcoSpotfire.Server.Import;

import MITI.MIRException;
import MITI.bridges.cache.MIMBCacheResourceFile;
import MITI.bridges.concurrent.MIMBTask;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.messages.MIRTibcoSpotfire.MBI_TSFS;

import java.io.File;

public class DxpMimbTask extends MIMBTask {

	private String id;
	private String name;
	private File nativeFile;
	private String misc;

	private String connectionList;
	
	public DxpMimbTask(String name, String id, String importBridge, File nativeFile, MIMBCacheResourceFile xmiResource, String misc, String connectionList) {
		super(xmiResource);
		this.setImportBridge(importBridge);
		this.setExportBridge("MetaIntegrationXml");
		this.nativeFile = nativeFile;
		this.name = name;
		this.id = id;
		this.misc = misc;
		this.connectionList = connectionList;
	}

	@Override
	public void displayStartMessage() {
		MBI_TSFS.STS_IMPORTING_DOCUMENT.log(logger, new Object[] {name, id});
	}

	@Override
	public void prepareParameters() throws MIRException {
		addImportOption(MBI_TISF.BP_FILE.getParameterId(),nativeFile.getAbsolutePath());
		addImportOption(MBI_TISF.BP_DOCUMENT_NAME.getParameterId(),name);
		addImportOption(MBI_TISF.BP_MISCELLANEOUS.getParameterId(),misc);
		// A null or empty connections list adds no option at all, rather than an empty one.
		if (connectionList != null && !connectionList.isEmpty()) {
			addImportOption(BLIB.BP_CONNECTIONS_LIST.getParameterId(),connectionList);
		}
		addExportOption("File", xmiResource.getFile().getAbsolutePath());		
	}

	@Override
	public void displayErrorMessage() {
		MBI_TSFS.ERR_IMPORTING_DOCUMENT.log(logger, exception, new Object[] {name, id});
	}
	
}
