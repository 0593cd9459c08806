package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.AddRowsSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.dom.MIRDOMElement;

/**
  * AddRowsColumnProducer
  */
public class AddRowsColumnProducer extends FilteredColumnProducer {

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

	private AddRowsSettings settings;
	/**
	 * Gets the value of the settings property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AddRowsSettings }
	 *     
	 */
	public AddRowsSettings getSettings() {
		return settings;
	}
	/**
	 * Sets the value of the settings property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AddRowsSettings }
	 *     
	 */
	public void setSettings(AddRowsSettings value) {
		this.settings = value;
	}
	
	/**
	 * Each child is optional; an absent one leaves its field unchanged.
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		// The FilteredColumnProducer fields are read first.
		super.parse(element, domUtil);
		MIRDOMElement originalDataElement = domUtil.getChildFieldObject(element, "OriginalData");
		if (originalDataElement != null) {
			// The original and added inputs may themselves be any DataColumnProducer, including
			// other add-rows producers.
			this.originalData = (DataColumnProducer) domUtil.parseObject(originalDataElement);	
		}
		MIRDOMElement addedDataElement = domUtil.getChildFieldObject(element, "AddedData");
		if (addedDataElement != null) {
			this.addedData = (DataColumnProducer) domUtil.parseObject(addedDataElement);	
		}
		MIRDOMElement settingsElement = domUtil.getChildFieldObject(element, "Settings");
		if (settingsElement != null) {
			// The cast requires the Settings child to parse to an AddRowsSettings, otherwise this
			// throws ClassCastException.
			this.settings = (AddRowsSettings) domUtil.parseObject(settingsElement);	
		}
	}
}
