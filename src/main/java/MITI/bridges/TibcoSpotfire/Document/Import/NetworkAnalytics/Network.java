/*
 * Parses a network node into two DataTable and three DataColumn references, taken from the
 * NodeDataTable, NodeIDColumn, EdgeDataTable, FromIDColumn and ToIDColumn children. Every child is
 * treated the same way: look it up, and if present build it with parseObject and cast it to the
 * field's class. An absent child leaves its field null, so callers must check each getter's
 * result.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class Network extends DocumentNode {
	
	private DataTable nodeDataTable;
	private DataColumn nodeIDColumn;
	private DataTable edgeDataTable;
	private DataColumn fromIDColumn;
	private DataColumn toIDColumn;
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		// DocumentNode parsing runs first, so inherited state is filled before the
		// network-specific children are read.
		super.parse(node, documentHelper);
		
		MIRDOMElement fnode_NodeDataTable = documentHelper.getChildFieldObject(node, "NodeDataTable");
		if (fnode_NodeDataTable != null) {
			// A result of another class throws ClassCastException here, which ends parsing before
			// the later children are read.
			nodeDataTable = (DataTable) documentHelper.parseObject(fnode_NodeDataTable);
		}

		MIRDOMElement fnode_NodeIDColumn = documentHelper.getChildFieldObject(node, "NodeIDColumn");
		if (fnode_NodeIDColumn != null) {
			nodeIDColumn = (DataColumn) documentHelper.parseObject(fnode_NodeIDColumn);
		}

		MIRDOMElement fnode_EdgeDataTable = documentHelper.getChildFieldObject(node, "EdgeDataTable");
		if (fnode_EdgeDataTable != null) {
			edgeDataTable = (DataTable) documentHelper.parseObject(fnode_EdgeDataTable);
		}

		MIRDOMElement fnode_FromIDColumn = documentHelper.getChildFieldObject(node, "FromIDColumn");
		if (fnode_FromIDColumn != null) {
			fromIDColumn = (DataColumn) documentHelper.parseObject(fnode_FromIDColumn);
		}	
		
		MIRDOMElement fnode_ToIDColumn = documentHelper.getChildFieldObject(node, "ToIDColumn");
		if (fnode_ToIDColumn != null) {
			toIDColumn = (DataColumn) documentHelper.parseObject(fnode_ToIDColumn);
		}			
	}

	public DataTable getNodeDataTable() {
		return nodeDataTable;
	}

	public void setNodeDataTable(DataTable nodeDataTable) {
		this.nodeDataTable = nodeDataTable;
	}

	public DataColumn getNodeIDColumn() {
		return nodeIDColumn;
	}

	public void setNodeIDColumn(DataColumn nodeIDColumn) {
		this.nodeIDColumn = nodeIDColumn;
	}

	public DataTable getEdgeDataTable() {
		return edgeDataTable;
	}

	public void setEdgeDataTable(DataTable edgeDataTable) {
		this.edgeDataTable = edgeDataTable;
	}

	public DataColumn getFromIDColumn() {
		return fromIDColumn;
	}

	public void setFromIDColumn(DataColumn fromIDColumn) {
		this.fromIDColumn = fromIDColumn;
	}

	public DataColumn getToIDColumn() {
		return toIDColumn;
	}

	public void setToIDColumn(DataColumn toIDColumn) {
		this.toIDColumn = toIDColumn;
	}

}
