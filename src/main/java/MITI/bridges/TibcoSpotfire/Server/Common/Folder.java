package MITI.bridges.TibcoSpotfire.Server.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * A library folder holding its child items in insertion order.
 */
public class Folder extends Item {

	private List<Item> children = new ArrayList<Item>();
	public static final String ROOT_FOLDER_NAME = "Library";
	
	public void addChildItem(Item item){
		children.add(item);
	}
	
	/**
	 * Return all the children of this folder
	 * @return
	 */
	public List<Item> getChildren() {
	    // The live list is returned, so callers' changes alter this folder.
	    return children;
	}

	/**
	 * Get the name of the folder.
	 * The root folder comes as "root" from the server and is renamed
	 */
	@Override
	public String getName() {
		String name = super.getName();		
		// Only a folder without a parent named "root" is renamed, e.g. "root" becomes "Library";
		// name must not be null.
		if (this.getParentFolder() == null && name.equals("root")) {
			name = Folder.ROOT_FOLDER_NAME;
		}
	    
	    return name;
	}
	
}
