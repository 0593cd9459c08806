package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Besides the inherited dependencies, reads the column that identifies the network's nodes.
 */
public class NetworkCalculationSettings extends CalculationSettings {
	
	private DataColumn idColumn;
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) { 
		// The inherited dependencies are read first, so this class adds only IdColumn.
		super.parse(node, documentHelper);
		
		// A missing IdColumn field leaves the member null.
		MIRDOMElement fnode_IdColumn = documentHelper.getChildFieldObject(node, "IdColumn");
		if (fnode_IdColumn != null) {
			// The parsed object must be a DataColumn, or the cast throws ClassCastException.
			idColumn = (DataColumn) documentHelper.parseObject(fnode_IdColumn);
		}
	}

	public DataColumn getIdColumn() {
		return idColumn;
	}
}
