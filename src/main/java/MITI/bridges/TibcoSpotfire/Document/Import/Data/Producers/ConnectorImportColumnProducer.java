package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

/**
  * ConnectorImportColumnProducer
  */
public class ConnectorImportColumnProducer extends DataColumnProducer{

	private ManagedDataConnection dataConnection;
	/**
	 * Gets DataConnection
	 * @return the DataConnection
	 */
	public ManagedDataConnection getDataConnection()
	{	return dataConnection;	}
	/**
	 * Sets DataConnection
	 * @param newValue new value for dataConnection
	 */
	public void setDataConnection(ManagedDataConnection newValue)
	{	dataConnection = newValue;	}

	private ImmutableDataTableSchema tableSchema;
	/**
	 * Gets TableSchema
	 * @return the TableSchema
	 */
	public ImmutableDataTableSchema getTableSchema()
	{	return tableSchema;	}
	/**
	 * Sets TableSchema
	 * @param newValue new value for tableSchema
	 */
	public void setTableSchema(ImmutableDataTableSchema newValue)
	{	tableSchema = newValue;	}

	private SystemGuid virtualJoinViewId;
	/**
	 * Gets VirtualJoinViewId
	 * @return the VirtualJoinViewId
	 */
	public SystemGuid getVirtualJoinViewId()
	{	return virtualJoinViewId;	}
	/**
	 * Sets VirtualJoinViewId
	 * @param newValue new value for virtualJoinViewId
	 */
	public void setVirtualJoinViewId(SystemGuid newValue)
	{	virtualJoinViewId = newValue;	}

	/**
	 * constructor
	 */
	public ConnectorImportColumnProducer() {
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
		// The field is named dataConnection here but is read from the DataConnectionReference
		// child.
		MIRDOMElement dataConnectionReferenceElement = domUtil.getChildFieldObject(element, "DataConnectionReference");
		if (dataConnectionReferenceElement != null) {
			// A child that does not parse to a ManagedDataConnection makes this cast throw.
			dataConnection = (ManagedDataConnection) domUtil.parseObject(dataConnectionReferenceElement);	
		}	
		MIRDOMElement tableSchemaElement = domUtil.getChildFieldObject(element, "TableSchema");
		if (tableSchemaElement != null) {
			// TableSchema is optional and stays null when absent.
			tableSchema = (ImmutableDataTableSchema) domUtil.parseObject(tableSchemaElement);	
		}	
		MIRDOMElement virtualJoinViewIdElement = domUtil.getChildFieldObject(element, "VirtualJoinViewId");
		if (virtualJoinViewIdElement != null) {
			// VirtualJoinViewId stays null when the element has no such child.
			this.virtualJoinViewId = (SystemGuid) domUtil.parseObject(virtualJoinViewIdElement);	
		}	
	}
}
