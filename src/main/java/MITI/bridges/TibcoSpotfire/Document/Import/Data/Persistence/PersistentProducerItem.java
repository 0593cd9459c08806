package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
  * PersistentProducerItem: the producer key of an embedded table and its index in the embedded
  * table list.
  */
public class PersistentProducerItem extends SystemObject {

	private String key;
	/**
	 * Gets Key
	 * @return the Key
	 */
	public String getKey()
	{	return key;	}

	private int index;
	/**
	 * Gets Index
	 * @return the Index
	 */
	public int getIndex()
	{	return index;	}

	/**
	 * To populate the object from DOM element.
	 *
	 * @param element  root element of current DOM tree
	 * @param domUtil	 DOMUtil interface
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		// The serialized type is read before Key and Index.
		super.parse(element, domUtil);
		this.key = domUtil.getFieldStringValue(element, "Key");
		// Index is a position in the embedded table list, paired with the table produced under
		// Key; it is 0 until parse runs.
		this.index = domUtil.getFieldIntValue(element, "Index");
	}
}
