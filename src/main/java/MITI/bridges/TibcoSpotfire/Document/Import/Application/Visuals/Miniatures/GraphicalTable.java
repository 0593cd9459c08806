/*
 * Table visualization whose rows come from a categorical axis and whose columns are a collection
 * of graphical table columns, each able to carry its own miniature visualization. Parse first lets
 * TableBase read its fields, then fills the row axis and the column collection from the RowAxis
 * and Columns children.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CategoricalAxis;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Tables.TableBase;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class GraphicalTable extends TableBase {
	private CategoricalAxis rowAxis;
	private GraphicalTableColumnCollection columns;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		MIRDOMElement childElement = util.getChildFieldObject(element, "RowAxis");
		if (childElement != null) {
			this.rowAxis = (CategoricalAxis)util.parseObject(childElement);
		}
		MIRDOMElement element1 = util.getChildFieldObject(element, "Columns");
		// Without a Columns child, columns stays null rather than becoming an empty collection, so
		// callers of getColumns must check for null.
		if (element1 != null) {
			this.columns = (GraphicalTableColumnCollection)util.parseObject(element1);
		}
	}

	public CategoricalAxis getRowAxis() {
		return this.rowAxis;
	}
	public void setRowAxis( CategoricalAxis value ) {
		this.rowAxis = value;
	}
	public GraphicalTableColumnCollection getColumns() {
		return this.columns;
	}
	public void setColumns( GraphicalTableColumnCollection value ) {
		this.columns = value;
	}
}
