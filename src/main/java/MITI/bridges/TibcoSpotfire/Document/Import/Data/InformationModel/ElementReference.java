/*
 * Reads one element reference from a parsed DOM object into plain fields: the element's GUID
 * string, a hidden flag, a prompt group number and an optional string-to-string property table.
 * parse lets SystemObject read its own part first, then fills each field through DOMUtil. The
 * accessors expose or replace what parse stored.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Dictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElementReference extends SystemObject {

	private String elementId;
	private boolean hidden;
	private int promptGroup;
	/**
	 * Starts empty, so a reference without a properties child yields an empty map rather than
	 * null.
	 */
	private Map<String, String> properties = new HashMap<String, String>();

	@Override
	public void parse(MIRDOMElement object, DOMUtil domUtil) {
		super.parse(object, domUtil);
		elementId = domUtil.getGuidStringValue(object, "elementId");
		hidden = domUtil.getFieldBooleanValue(object, "hidden");
		promptGroup = domUtil.getFieldIntValue(object, "promptGroup");

		MIRDOMElement propertiesObject = domUtil.getChildFieldObject(object, "properties");
		if (propertiesObject != null) {
			String type = domUtil.getObjectType(propertiesObject);
			// The type name must mention a generic Dictionary whose key and value types are both
			// System.String. The SystemString casts below rely on this substring match. Any other
			// type is handed to the error method and nothing is read.
			if (type.contains("System.Collections.Generic.Dictionary`2") && type.contains("[[System.String")
					&& type.contains("],[System.String")) {
				Dictionary<SystemObject, SystemObject> props = new Dictionary<SystemObject, SystemObject>();
				props.parse(propertiesObject, domUtil);
				List<KeyValuePair<SystemObject, SystemObject>> list = props.getKeyValuePairs();
				for (KeyValuePair<SystemObject, SystemObject> item : list) {
					// Pairs with a null key or value are dropped, and a repeated key overwrites
					// the earlier entry. For example, three pairs where one has a null value give
					// a map of two entries.
					if (item.getKey() != null && item.getValue() != null) {
						properties.put(((SystemString) item.getKey()).getValue(), ((SystemString) item.getValue()).getValue());
					}
				}
			} else {
				domUtil.errorParsingKeyValuePairs(propertiesObject);
			}
		}
	}

	public String getElementId() { return elementId; }

	public void setElementId(String elementId) { this.elementId = elementId; }

	public boolean isHidden() { return hidden; }

	public void setHidden(boolean hidden) { this.hidden = hidden; }

	public int getPromptGroup() { return promptGroup; }

	public void setPromptGroup(int promptGroup) { this.promptGroup = promptGroup; }

	public Map<String, String> getProperties() { return properties; }

	public void setProperties(Map<String, String> properties) { this.properties = properties; }
}
