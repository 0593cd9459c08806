package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

/**
  * DataAccessColumnProducer
  */
public class DataAccessColumnProducer extends DataColumnProducer {

	private SystemGuid virtualJoinViewId;
	/**
	 * Gets the value of the virtualJoinViewId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SystemGuid }
	 *     
	 */
	public SystemGuid getVirtualJoinViewId() {
		return virtualJoinViewId;
	}
	/**
	 * Sets the value of the virtualJoinViewId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SystemGuid }
	 *     
	 */
	public void setVirtualJoinViewId(SystemGuid value) {
		this.virtualJoinViewId = value;
	}

	private ImmutableDataTableSchema tableSchema;
	/**
	 * Gets the value of the tableSchema property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ImmutableDataTableSchema }
	 *     
	 */
	public ImmutableDataTableSchema getTableSchema() {
		return tableSchema;
	}
	/**
	 * Sets the value of the tableSchema property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ImmutableDataTableSchema }
	 *     
	 */
	public void setTableSchema(ImmutableDataTableSchema value) {
		this.tableSchema = value;
	}

	private ManagedDataConnection dataConnectionReference;
	/**
	 * Gets the value of the dataConnectionReference property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ManagedDataConnection }
	 *     
	 */
	public ManagedDataConnection getDataConnectionReference() {
		return dataConnectionReference;
	}
	/**
	 * Sets the value of the dataConnectionReference property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ManagedDataConnection }
	 *     
	 */
	public void setDataConnectionReference(ManagedDataConnection value) {
		this.dataConnectionReference = value;
	}
	
	/**
	 * Reads the same three children as ConnectorImportColumnProducer, but in a different order,
	 * after the DataColumnProducer fields.
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		super.parse(element, domUtil);
		MIRDOMElement virtualJoinViewIdElement = domUtil.getChildFieldObject(element, "VirtualJoinViewId");
		if (virtualJoinViewIdElement != null) {
			// Each child is optional; an absent one leaves its field unchanged.
			this.virtualJoinViewId = (SystemGuid) domUtil.parseObject(virtualJoinViewIdElement);	
		}
		MIRDOMElement tableSchemaElement = domUtil.getChildFieldObject(element, "TableSchema");
		if (tableSchemaElement != null) {
			// The cast requires an ImmutableDataTableSchema, otherwise this throws
			// ClassCastException.
			this.tableSchema = (ImmutableDataTableSchema) domUtil.parseObject(tableSchemaElement);	
		}
		MIRDOMElement dataConnectionReferenceElement = domUtil.getChildFieldObject(element, "DataConnectionReference");
		if (dataConnectionReferenceElement != null) {
			// A child that does not parse to a ManagedDataConnection makes this cast throw.
			this.dataConnectionReference = (ManagedDataConnection) domUtil.parseObject(dataConnectionReferenceElement);	
		}
	}
}
