package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddColumnsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataExecutionInfo;
import MITI.bridges.dom.MIRDOMElement;

/**
  * AddColumnsColumnProducer
  */
public class AddColumnsColumnProducer extends FilteredColumnProducer {

	private DataColumnProducer originalData;
	/**
	 * Gets the value of the originalData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataColumnProducer }
	 *     
	 */
	public DataColumnProducer getOriginalData() {
		return originalData;
	}
	/**
	 * Sets the value of the originalData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataColumnProducer }
	 *     
	 */
	public void setOriginalData(DataColumnProducer value) {
		this.originalData = value;
	}

	private DataColumnProducer addedData;
	/**
	 * Gets the value of the addedData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataColumnProducer }
	 *     
	 */
	public DataColumnProducer getAddedData() {
		return addedData;
	}
	/**
	 * Sets the value of the addedData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataColumnProducer }
	 *     
	 */
	public void setAddedData(DataColumnProducer value) {
		this.addedData = value;
	}

	private AddColumnsSettings settings;
	/**
	 * Gets the value of the settings property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AddColumnsSettings }
	 *     
	 */
	public AddColumnsSettings getSettings() {
		return settings;
	}
	/**
	 * Sets the value of the settings property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AddColumnsSettings }
	 *     
	 */
	public void setSettings(AddColumnsSettings value) {
		this.settings = value;
	}

	private DataExecutionInfo dataExecutionInfo;
	/**
	 * Gets the value of the dataExecutionInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataExecutionInfo }
	 *     
	 */
	public DataExecutionInfo getDataExecutionInfo() {
		return dataExecutionInfo;
	}
	/**
	 * Sets the value of the dataExecutionInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataExecutionInfo }
	 *     
	 */
	public void setDataExecutionInfo(DataExecutionInfo value) {
		this.dataExecutionInfo = value;
	}
	
	/**
	 * Each of the four children is optional; an absent one leaves its field as it was before the
	 * call.
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		// The FilteredColumnProducer fields are parsed first, before the original and added data.
		super.parse(element, domUtil);
		MIRDOMElement originalDataElement = domUtil.getChildFieldObject(element, "OriginalData");
		if (originalDataElement != null) {
			// OriginalData and AddedData may each be any DataColumnProducer subtype, so producers
			// can nest to any depth.
			originalData = (DataColumnProducer) domUtil.parseObject(originalDataElement);	
		}
		MIRDOMElement addedDataElement = domUtil.getChildFieldObject(element, "AddedData");
		if (addedDataElement != null) {
			addedData = (DataColumnProducer) domUtil.parseObject(addedDataElement);	
		}
		MIRDOMElement settingsElement = domUtil.getChildFieldObject(element, "Settings");
		if (settingsElement != null) {
			// The cast requires the Settings child to parse to an AddColumnsSettings, otherwise
			// this throws ClassCastException.
			settings = (AddColumnsSettings) domUtil.parseObject(settingsElement);	
		}
		MIRDOMElement dataExecutionInfoElement = domUtil.getChildFieldObject(element, "DataExecutionInfo");
		if (dataExecutionInfoElement != null) {
			// DataExecutionInfo is read only here; AddRowsColumnProducer has no such field.
			dataExecutionInfo = (DataExecutionInfo) domUtil.parseObject(dataExecutionInfoElement);	
		}
	}
}
