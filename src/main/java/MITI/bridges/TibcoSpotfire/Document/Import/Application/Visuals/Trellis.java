/*
 * Reads a trellis layout from a DOM element. It holds four optional axes (columns, rows, pages and
 * panels), each parsed into a TrellisAxis, plus a trellis mode name kept as a plain string.
 * TrellisVisualization attaches one Trellis when its Trellis child is present.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class Trellis extends DocumentNode
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);

		// Each axis block reuses fieldObject and stands on its own, so a missing axis leaves its
		// field untouched while the later axes are still read.
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"Columns");
		if (fieldObject != null) this.setColumns((TrellisAxis) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"Rows");
		if (fieldObject != null) this.setRows((TrellisAxis) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"Pages");
		if (fieldObject != null) this.setPages((TrellisAxis) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"Panels");
		if (fieldObject != null) this.setPanels((TrellisAxis) util.parseObject(fieldObject));

		// The mode is set even when the field is absent, taking whatever getFieldStringValue
		// returns. It is stored as a name and not checked against any set of modes.
		this.setTrellisMode(util.getFieldStringValue(parent,"TrellisMode"));
	}
	
	private TrellisAxis columns;
	
	public TrellisAxis getColumns() { return columns; }
	public void setColumns(TrellisAxis axis) { columns = axis; }

	private TrellisAxis rows;
	
	public TrellisAxis getRows() { return rows; }
	public void setRows(TrellisAxis axis) { rows = axis; }

	private TrellisAxis pages;
	
	public TrellisAxis getPages() { return pages; }
	public void setPages(TrellisAxis axis) { pages = axis; }

	private TrellisAxis panels;
	
	public TrellisAxis getPanels() { return panels; }
	public void setPanels(TrellisAxis axis) { panels = axis; }

	private String trellisMode;
	
	public String getTrellisMode() { return trellisMode; }
	public void setTrellisMode(String modeName) { trellisMode = modeName; }
}
