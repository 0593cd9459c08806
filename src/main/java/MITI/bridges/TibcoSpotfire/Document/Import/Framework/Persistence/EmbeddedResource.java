/*
 * Holds the Id, ArchiveElementPath and Name attributes of an embedded resource node, read straight
 * from XML attributes of the element rather than from child field objects; the setters let callers
 * overwrite any of them after parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class EmbeddedResource extends SystemObject {
	
	private String resourceId;
	private String archiveElementPath;
	private String name;

	/**
	 * Reads the three attributes into their fields, storing whatever getAttribute returns for
	 * each.
	 */
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) {
		resourceId = node.getAttribute("Id");
		archiveElementPath = node.getAttribute("ArchiveElementPath");
		name = node.getAttribute("Name");		
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getArchiveElementPath() {
		return archiveElementPath;
	}

	public void setArchiveElementPath(String archiveElementPath) {
		this.archiveElementPath = archiveElementPath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
