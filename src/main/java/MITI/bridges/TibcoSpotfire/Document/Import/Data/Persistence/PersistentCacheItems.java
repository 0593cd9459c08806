package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
  * PersistentCacheItems
  */
public class PersistentCacheItems extends SystemObject {

	/**
	 * Starts as an empty list so parse can append into it and getters never return null when the
	 * element has no ProducerItems.
	 */
	private List<PersistentProducerItem> producerItems = new ArrayList<PersistentProducerItem>();
	/**
	 * Gets ProducerItems
	 * @return the ProducerItems
	 */
	public List<PersistentProducerItem> getProducerItems()
	{	return producerItems;	}
	/**
	 * Sets ProducerItems
	 * @param newValue new value for producerItems
	 */
	public void setProducerItems(List<PersistentProducerItem> newValue)
	{	producerItems = newValue;	}

	private List<PersistentDataItem> dataItems = new ArrayList<PersistentDataItem>();
	/**
	 * Gets DataItems
	 * @return the DataItems
	 */
	public List<PersistentDataItem> getDataItems()
	{	return dataItems;	}
	/**
	 * Sets DataItems
	 * @param newValue new value for dataItems
	 */
	public void setDataItems(List<PersistentDataItem> newValue)
	{	dataItems = newValue;	}

	/**
	 * constructor
	 */
	public PersistentCacheItems() {
		super();
		
	}

	/**
	 * To populate the object from DOM element.
	 *
	 * @param element  root element of current DOM tree
	 * @param domUtil	 DOMUtil interface
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		super.parse(element, domUtil);
		// A missing ProducerItems field is skipped and leaves the list as it was, empty unless set
		// or parsed before.
		MIRDOMElement producerItemsElement = domUtil.getChildFieldObject(element, "ProducerItems");
		if (producerItemsElement != null) {
			// parseArray fills the existing list in place, so a second parse on the same object
			// appends to the items already there.
			domUtil.parseArray(producerItemsElement, producerItems);
		}	
		// DataItems is looked up on its own, so either list may be filled while the other stays
		// empty.
		MIRDOMElement dataItemsElement = domUtil.getChildFieldObject(element, "DataItems");
		if (dataItemsElement != null) {
			domUtil.parseArray(dataItemsElement, dataItems);
		}	
	}
}
