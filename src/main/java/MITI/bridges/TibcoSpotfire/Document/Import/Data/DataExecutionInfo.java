package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableDictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * What a data operation recorded when it ran, as a dictionary of named values (such as the names
 * of the columns it added).
 */
public class DataExecutionInfo extends SystemObject {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// AdditionalInformation
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "AdditionalInformation");
		if (fieldChild != null) {
			// Built directly and parsed in place rather than through parseObject, so its type is
			// fixed whatever the document declares; null when the field is absent.
			additionalInformationDictionary = new ImmutableDictionary<>();
			additionalInformationDictionary.parse(fieldChild, util);
		}
	}

	private ImmutableDictionary<SystemObject, SystemObject> additionalInformationDictionary;

	public ImmutableDictionary<SystemObject, SystemObject> getAdditionalInformationDictionary() {
		return additionalInformationDictionary;
	}
}
