/*
 * Models one data table read from a document node element. parse reads the table name and then,
 * each only when its child field exists, the id, the column collection, a list of column
 * producers, a single column producer, an in-database connection and a property container. Each
 * child object comes from util.parseObject and is cast to the expected type, so a mismatched
 * element throws ClassCastException. toString returns the name, so a table prints as its name.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataTable extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Name
		name = util.getFieldStringValue(element, "Name");

		// TableId
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "Id");
		if (fieldChild != null) {
			tableId = (SystemGuid)util.parseObject(fieldChild);
		}

		// Columns
		fieldChild = util.getChildFieldObject(element, "Columns");
		if (fieldChild != null) {
			columns = (DataColumnCollection)util.parseObject(fieldChild);
		}

		// ColumnProducers
		fieldChild = util.getChildFieldObject(element, "ColumnProducers");
		if (fieldChild != null) {
			// ColumnProducers and ColumnProducer are read independently: the array goes into the
			// producers list and the single object into producer, so a table may carry either,
			// both or neither.
			util.parseArray(fieldChild, producers);
		}

		// ColumnProducer
		fieldChild = util.getChildFieldObject(element, "ColumnProducer");
		if (fieldChild != null) {
			producer = (DataColumnProducer)util.parseObject(fieldChild);
		}

		// InDbConnection
		fieldChild = util.getChildFieldObject(element, "InDbConnection");
		if (fieldChild != null) {
			inDbConnection = (ManagedDataConnection)util.parseObject(fieldChild);
		}		
		
		// DataPropertyContainer
		fieldChild = util.getChildFieldObject(element, "DataPropertyContainer");
		if (fieldChild != null) {
			dataPropertyContainer = (DataPropertyContainer)util.parseObject(fieldChild);
		}	
	}

	private String name;
	private SystemGuid tableId;
	private DataColumnCollection columns;
	/**
	 * Starts empty and is only filled in place by parse; getProducers returns this same list.
	 */
	private List<DataColumnProducer> producers = new ArrayList<DataColumnProducer>();
	private DataColumnProducer producer;
	private ManagedDataConnection inDbConnection;
	private DataPropertyContainer dataPropertyContainer;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DataColumnCollection getColumns() {
		return columns;
	}

	public void setColumns(DataColumnCollection columns) {
		this.columns = columns;
	}

	public DataColumnProducer getProducer() {
		return producer;
	}

	public List<DataColumnProducer> getProducers() {
		return producers;
	}

	/**
	 * Returns name, which stays null until parse or setName gives it a value.
	 */
	public String toString () {
		return name;
	}

	public SystemGuid getTableId() {
		return tableId;
	}

	public void setTableId(SystemGuid tableId) {
		this.tableId = tableId;
	}

	public ManagedDataConnection getInDbConnection() {
		return inDbConnection;
	}

	public void setInDbConnection(ManagedDataConnection inDbConnection) {
		this.inDbConnection = inDbConnection;
	}

	public DataPropertyContainer getDataPropertyContainer() {
		return dataPropertyContainer;
	}

	public void setDataPropertyContainer(DataPropertyContainer dataPropertyContainer) {
		this.dataPropertyContainer = dataPropertyContainer;
	}
}
