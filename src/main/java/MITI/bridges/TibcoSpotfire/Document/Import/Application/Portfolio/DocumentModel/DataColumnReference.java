/*
 * Holds a reference to one data column: parse runs the inherited custom-node parse, then turns the
 * optional ReferencedColumn child into a DataColumn. PortfolioDocumentSettings keeps a list of
 * these.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Portfolio.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.dom.MIRDOMElement;

public class DataColumnReference extends CustomNode {
	private DataColumn referencedColumn;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
				
		MIRDOMElement rc = util.getChildFieldObject(element, "ReferencedColumn");
		// When ReferencedColumn is missing, the field is not assigned and keeps its previous
		// value.
		if (rc!=null) this.referencedColumn = (DataColumn)util.parseObject(rc);
	}

	public DataColumn getReferencedColumn() {
		return referencedColumn;
	}

	public void setReferencedColumn(DataColumn referencedColumn) {
		this.referencedColumn = referencedColumn;
	}
	
}
