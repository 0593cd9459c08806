/*
 * Abstract base for data sources, parsed on top of SystemObject. After the inherited parse it
 * reads the DocumentTitle string, the IsLinkable and ReuseSettings flags and, if present, a TypeId
 * object; setters can change each value afterwards.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public abstract class DataSource extends SystemObject {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// DocumentTitle
		documentTitle = util.getFieldStringValue(element, "DocumentTitle");

		// IsLinkable
		isLinkable = util.getFieldBooleanValue(element, "IsLinkable");

		// ReuseSettings
		reuseSettings = util.getFieldBooleanValue(element, "ReuseSettings");

		// TypeId
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "TypeId");
		if (fieldChild != null) {
			// The parseObject result is cast to TypeIdentifier, so an element of another type
			// throws ClassCastException; without a TypeId child the field keeps its earlier value,
			// which is null on a fresh object.
			typeId = (TypeIdentifier)util.parseObject(fieldChild);
		}
	}

	private String documentTitle;
	private boolean isLinkable;
	private boolean reuseSettings;
	private TypeIdentifier typeId;

	public String getDocumentTitle() {
		return documentTitle;
	}

	public void setDocumentTitle(String documentTitle) {
		this.documentTitle = documentTitle;
	}

	public boolean isLinkable() {
		return isLinkable;
	}

	public void setLinkable(boolean isLinkable) {
		this.isLinkable = isLinkable;
	}

	public boolean isReuseSettings() {
		return reuseSettings;
	}

	public void setReuseSettings(boolean reuseSettings) {
		this.reuseSettings = reuseSettings;
	}

	public TypeIdentifier getTypeId() {
		return typeId;
	}

	public void setTypeId(TypeIdentifier typeId) {
		this.typeId = typeId;
	}
}
