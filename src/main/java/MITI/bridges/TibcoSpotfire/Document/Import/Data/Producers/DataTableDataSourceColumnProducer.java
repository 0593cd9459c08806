/*
 * Reads a column producer tied to a source table from a DOM element: the superclass chain fills
 * the data flow and removed columns first, then the SourceTable child, if present, is parsed into
 * a DataTable.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Parses DOM elements to instances of {@link DataTableDataSourceColumnProducer}
 *  
 */
public class DataTableDataSourceColumnProducer extends SourceColumnProducer
{
	private DataTable sourceTable; 

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		MIRDOMElement vSourceTable = pDOMUtil.getChildFieldObject(vDomElement, "SourceTable");
		// An absent SourceTable child leaves the field untouched, so it stays null on a new
		// instance.
		if (vSourceTable != null) sourceTable = (DataTable) pDOMUtil.parseObject(vSourceTable);
	}

	public DataTable getSourceTable()
	{
		return sourceTable;
	}

	public void setSourceTable(DataTable sourceTable)
	{
		this.sourceTable = sourceTable;
	}

}
