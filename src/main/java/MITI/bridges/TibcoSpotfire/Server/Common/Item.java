package MITI.bridges.TibcoSpotfire.Server.Common;

import java.util.Calendar;

/**
 * A Spotfire library item: its id, name, last modification time and the folder holding it.
 */
public class Item {

	private String id;
	private String name;
	/**
	 * The time comes from the item's modified attribute when it is read from the library.
	 */
	private Calendar modified;
	/**
	 * Null for the items named in the library subset; set to the folder for items read inside a
	 * folder.
	 */
	private Folder parentFolder;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Calendar getModified() {
		return modified;
	}

	public void setModified(Calendar modified) {
		this.modified = modified;
	}

	public Folder getParentFolder() {
		return parentFolder;
	}

	public void setParentFolder(Folder parentFolder) {
		this.parentFolder = parentFolder;
	}

}
