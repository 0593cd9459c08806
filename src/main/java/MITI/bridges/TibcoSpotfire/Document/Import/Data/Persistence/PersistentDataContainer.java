package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
  * PersistentDataContainer
  */
public class PersistentDataContainer extends SystemObject {

	/**
	 * This list is only ever filled by parse; there is no setter, so callers see it grow in place.
	 */
	private List<PersistentDataTable> embeddedDataTables = new ArrayList<PersistentDataTable>();
	/**
	 * Gets EmbeddedDataTables
	 * @return the EmbeddedDataTables
	 */
	public List<PersistentDataTable> getEmbeddedDataTables()
	{	return embeddedDataTables;	}

	private PersistentCacheItems embeddedCacheItems;
	/**
	 * Gets EmbeddedCacheItems
	 * @return the EmbeddedCacheItems
	 */
	public PersistentCacheItems getEmbeddedCacheItems()
	{	return embeddedCacheItems;	}
	/**
	 * Sets EmbeddedCacheItems
	 * @param newValue new value for embeddedCacheItems
	 */
	public void setEmbeddedCacheItems(PersistentCacheItems newValue)
	{	embeddedCacheItems = newValue;	}

	/**
	 * constructor
	 */
	public PersistentDataContainer() {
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
		MIRDOMElement embeddedDataTablesElement = domUtil.getChildFieldObject(element, "EmbeddedDataTables");
		if (embeddedDataTablesElement != null) {
			final String strObjectType = domUtil.getObjectType(embeddedDataTablesElement);
			// A reference to an embedded resource leaves the table list empty instead of being
			// read as an array.
			if(strObjectType.contains("Spotfire.Dxp.Framework.Persistence.ObjectReference")&&strObjectType.contains("Spotfire.Dxp.Framework.Persistence.EmbeddedResource")){
				// references to embedded resources are not parsed
			}else
				domUtil.parseArray(embeddedDataTablesElement, embeddedDataTables);	
		}
		MIRDOMElement embeddedCacheItemsElement = domUtil.getChildFieldObject(element, "EmbeddedCacheItems");
		if (embeddedCacheItemsElement != null) {
			final String strObjectType = domUtil.getObjectType(embeddedCacheItemsElement);
			// Same reference check as for the tables, but here the type must also name
			// ObjectReference`1.
			if (strObjectType.contains("Spotfire.Dxp.Framework.Persistence.ObjectReference`1")
					&& strObjectType.contains("Spotfire.Dxp.Framework.Persistence.EmbeddedResource")) {
				// references to embedded resources are not parsed
			} else if (strObjectType.contains("Spotfire.Dxp.Data.Persistence.PersistentCacheItems")) {
				// Only a PersistentCacheItems type is parsed; anything else is passed to
				// errorParsingObjectType and the field stays null.
				embeddedCacheItems = (PersistentCacheItems) domUtil.parseObject(embeddedCacheItemsElement);

			} else
				domUtil.errorParsingObjectType(embeddedCacheItemsElement);

		}
	}
}
