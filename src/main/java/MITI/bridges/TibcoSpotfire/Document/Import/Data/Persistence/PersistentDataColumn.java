package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Dictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
  * PersistentDataColumn
  */
public class PersistentDataColumn extends SystemObject {

	private String name;
	/**
	 * Gets Name
	 * @return the Name
	 */
	public String getName()
	{	return name;	}
	/**
	 * Sets Name
	 * @param newValue new value for name
	 */
	public void setName(String newValue)
	{	name = newValue;	}

	private DataType datatype;
	/**
	 * Gets Datatype
	 * @return the Datatype
	 */
	public DataType getDatatype()
	{	return datatype;	}
	/**
	 * Sets Datatype
	 * @param newValue new value for datatype
	 */
	public void setDatatype(DataType newValue)
	{	datatype = newValue;	}

	private String columnId;
	/**
	 * Gets ColumnId
	 * @return the ColumnId
	 */
	public String getColumnId()
	{	return columnId;	}
	/**
	 * Sets ColumnId
	 * @param newValue new value for columnId
	 */
	public void setColumnId(String newValue)
	{	columnId = newValue;	}

	/**
	 * TreeMap keeps the properties sorted by key, and put replaces an earlier value for a repeated
	 * key.
	 */
	private Map<String,SystemObject> properties = new TreeMap<>();
	/**
	 * Gets Properties
	 * @return the Properties
	 */
	public Map<String,SystemObject> getProperties()
	{	return properties;	}
	/**
	 * Sets Properties
	 * @param newValue new value for properties
	 */
	public void setProperties(Map<String,SystemObject> newValue)
	{	properties = newValue;	}

	/**
	 * constructor
	 */
	public PersistentDataColumn() {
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
		// Name and ColumnId are overwritten on every parse, whatever getFieldStringValue returns
		// for an absent field.
		this.name = domUtil.getFieldStringValue(element, "Name");
		this.columnId = domUtil.getFieldStringValue(element, "ColumnId");
		MIRDOMElement datatypeElement = domUtil.getChildFieldObject(element, "DataType");
		if (datatypeElement != null) {
			// The cast assumes the child parses to a DataType; any other object type makes this
			// throw ClassCastException.
			datatype = (DataType) domUtil.parseObject(datatypeElement);	
		}
		MIRDOMElement propertiesElement = domUtil.getChildFieldObject(element, "Properties");
		if (propertiesElement != null) {
			final String strObjectType = domUtil.getObjectType(propertiesElement);
			// Only a Dictionary with String and Object in its type name is read; the check is by
			// substring, so any type name holding all three parts passes.
			if(strObjectType.contains("System.Collections.Generic.Dictionary`2")&&
					strObjectType.contains("System.String")&&
				strObjectType.contains("System.Object"))
			{
				Dictionary dict = new Dictionary();
				dict.parse(propertiesElement,domUtil);
				final List<KeyValuePair> keyValuePairs = dict.getKeyValuePairs();
				for (KeyValuePair pair : keyValuePairs) {
					// Keys are cast to SystemString, so a dictionary whose key is another
					// SystemObject type throws here.
					SystemString key = (SystemString)pair.getKey();
					SystemObject value = pair.getValue();
					// Pairs with a null key are dropped; a null value is still stored under its
					// key.
					if (key != null) {
						properties.put(key.getValue(), value);
					}
				}	
			}else
				domUtil.errorParsingObjectType(propertiesElement);		
		}	
	}
}
