/*
 * SystemObject subclass that names a library entry by a GUID and a title, both read from the DOM
 * element after the base parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Maps;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class LibraryEntryReference extends SystemObject {
	private SystemGuid guid;
	private String title;

	public LibraryEntryReference() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// The XML field is Id, but its value is stored in guid and exposed by getGuid.
		MIRDOMElement child_Id = util.getChildFieldObject(element, "Id");
		if (child_Id != null) {
			guid = (SystemGuid) util.parseObject(child_Id);
		}

		// The title is assigned on every parse, so a second call replaces it.
		title = util.getFieldStringValue(element, "Title");
	}

	public SystemGuid getGuid() {
		return guid;
	}

	public void setGuid(SystemGuid guid) {
		this.guid = guid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
