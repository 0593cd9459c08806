/*
 * Column producer for a connector-based in-database data-on-demand source. After
 * DataColumnProducer parses the shared fields, parse reads four independent optional children: the
 * on-demand implementation, the data connection, the table schema and a virtual join view id. Each
 * field that is absent in the document stays null. Each child is cast straight from parseObject to
 * its expected type.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataConnection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.ImmutableDataTableSchema;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class ConnectorInDbDataOnDemandColumnProducer extends DataColumnProducer {
	/**
	 * Typed as the in-database implementation rather than as BaseDataOnDemandImpl, so a
	 * DataOnDemand child of another implementation class fails the cast in parse.
	 */
	private ConnectorInDbDataOnDemandImpl dataOnDemand;
	private ManagedDataConnection dataConnection;
	private ImmutableDataTableSchema tableSchema;
	private SystemGuid virtualJoinViewId;
	
	public ConnectorInDbDataOnDemandColumnProducer() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "DataOnDemand");
		if (child != null) {
			dataOnDemand = (ConnectorInDbDataOnDemandImpl)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "DataConnectionReference");
		if (child != null) {
			// Comes from the DataConnectionReference field and holds whatever
			// ManagedDataConnection object parseObject returns for it.
			dataConnection = (ManagedDataConnection)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "TableSchema");
		if (child != null) {
			tableSchema = (ImmutableDataTableSchema)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "VirtualJoinViewId");
		if (child != null) {
			// Parsed as a SystemGuid object rather than read as a plain string field.
			virtualJoinViewId = (SystemGuid)domUtil.parseObject(child);
		}
	}

	public ManagedDataConnection getDataConnection() {
		return dataConnection;
	}

	public void setDataConnection(ManagedDataConnection dataConnection) {
		this.dataConnection = dataConnection;
	}

	public ImmutableDataTableSchema getTableSchema() {
		return tableSchema;
	}

	public void setTableSchema(ImmutableDataTableSchema tableSchema) {
		this.tableSchema = tableSchema;
	}

	public SystemGuid getVirtualJoinViewId() {
		return virtualJoinViewId;
	}

	public void setVirtualJoinViewId(SystemGuid virtualJoinViewId) {
		this.virtualJoinViewId = virtualJoinViewId;
	}

	public ConnectorInDbDataOnDemandImpl getDataOnDemand() {
		return dataOnDemand;
	}

	public void setDataOnDemand(ConnectorInDbDataOnDemandImpl dataOnDemand) {
		this.dataOnDemand = dataOnDemand;
	}

}
