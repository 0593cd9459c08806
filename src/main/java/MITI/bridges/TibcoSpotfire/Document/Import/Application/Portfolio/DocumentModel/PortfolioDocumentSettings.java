/*
 * Parses portfolio settings from a DOM element: an array of DataColumnReference entries read from
 * the DataColumns child and a single DataColumn from ActiveColumn. Each is read only when its
 * child element exists.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Portfolio.DocumentModel;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomNode;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class PortfolioDocumentSettings extends CustomNode {		
		/**
		 * Starts as an empty list, so a fresh instance returns a non-null list even when
		 * DataColumns is absent, until setDataColumns replaces it.
		 */
		private List<DataColumnReference> dataColumns = new ArrayList<>();
		private DataColumn activeColumn;
		
		@Override
		public void parse(MIRDOMElement element, DOMUtil util) {
			super.parse(element, util);
					
			MIRDOMElement dc = util.getChildFieldObject(element, "DataColumns");
			// The existing list is handed to parseArray and the field is not reassigned, so parse
			// does not clear entries already in it.
			if (dc!=null) util.parseArray(dc, this.dataColumns);
							
			MIRDOMElement ac = util.getChildFieldObject(element, "ActiveColumn");
			if (ac!=null) this.activeColumn = (DataColumn)util.parseObject(ac);
		}
		
		public List<DataColumnReference> getDataColumns() {
			return dataColumns;
		}

		public void setDataColumns(List<DataColumnReference> dataColumns) {
			this.dataColumns = dataColumns;
		}

		public DataColumn getActiveColumn() {
			return activeColumn;
		}

		public void setActiveColumn(DataColumn activeColumn) {
			this.activeColumn = activeColumn;
		}
			
}
