/*
 * Fills a table record from a DOM element. After the inherited parse, it reads the table id, then
 * replaces the column list with the items of a generic list, and copies string-keyed entries from
 * a generic dictionary into resultProperties. Each of these two children is read only when its
 * object type string passes a substring check; any other type string goes to
 * domUtil.errorParsingObjectType. A missing child leaves the default empty list or map.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Dictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
  * PersistentDataTable
  */
public class PersistentDataTable extends SystemObject {

	private String tableId;
	/**
	 * Gets TableId
	 * @return the TableId
	 */
	public String getTableId()
	{	return tableId;	}

	private List<PersistentDataColumn> columns = new ArrayList<PersistentDataColumn>();
	/**
	 * Gets Columns
	 * @return the Columns
	 */
	public List<PersistentDataColumn> getColumns()
	{	return columns;	}

	/**
	 * Filled only from the ResultProperties dictionary. The TreeMap keeps keys in sorted order,
	 * and a repeated key keeps the value from its last pair.
	 */
	private Map<String,SystemObject> resultProperties = new TreeMap<>();
	
	/**
	 * constructor
	 */
	public PersistentDataTable() {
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
		// Inherited fields are parsed before this class's own fields.
		super.parse(element, domUtil);
				
		this.tableId = domUtil.getFieldStringValue(element, "TableId");			
		MIRDOMElement columnsElement = domUtil.getChildFieldObject(element, "Columns");
		if (columnsElement != null) {
			final String strObjectType = domUtil.getObjectType(columnsElement);
			// Both names need only appear somewhere in the type string. On a match the parsed list
			// replaces the field rather than being appended to it.
			if(strObjectType.contains("System.Collections.Generic.List`1")&&strObjectType.contains("Spotfire.Dxp.Data.Persistence.PersistentDataColumn2")){
				GenericList genericList = new GenericList();
				genericList.parse(columnsElement,domUtil);
				columns = genericList.getItems();
			}else
				domUtil.errorParsingObjectType(columnsElement);
		}
		MIRDOMElement resultPropertiesElement = domUtil.getChildFieldObject(element, "ResultProperties");
		if (resultPropertiesElement != null) {
			final String strObjectType = domUtil.getObjectType(resultPropertiesElement);
			if(strObjectType.contains("System.Collections.Generic.Dictionary`2")&&
					strObjectType.contains("System.String")&&
				strObjectType.contains("System.Object"))
			{
				Dictionary dict = new Dictionary();
				dict.parse(resultPropertiesElement,domUtil);
				final List<KeyValuePair> keyValuePairs = dict.getKeyValuePairs();
				for (KeyValuePair pair : keyValuePairs) {
					SystemString key = (SystemString)pair.getKey();
					SystemObject value = pair.getValue();
					// Pairs with a null key are dropped. The cast above assumes every key is a
					// SystemString.
					if (key != null) {
						resultProperties.put(key.getValue(), value);
					}
				}
			}else
				domUtil.errorParsingObjectType(resultPropertiesElement);
		}
	}
}
