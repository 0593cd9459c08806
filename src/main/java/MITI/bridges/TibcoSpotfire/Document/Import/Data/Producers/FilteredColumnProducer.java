/*
 * Base for producers that can drop columns: parse lets the base producer read its fields, then
 * collects the signatures of removed columns from the RemovedColumns array. Several producers here
 * extend this class and run this parse before their own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses DOM elements to instances of {@link FilteredColumnProducer}
 *  
 */
public class FilteredColumnProducer extends DataColumnProducer
{
	/**
	 * Initialised empty and filled in place by parseArray, so it is an empty list rather than null
	 * when there is no RemovedColumns child.
	 */
	private List<DataColumnSignature> removedColumns = new ArrayList<DataColumnSignature>();  

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		
		MIRDOMElement vRemovedColumns = pDOMUtil.getChildFieldObject(vDomElement, "RemovedColumns");
		if (vRemovedColumns != null) pDOMUtil.parseArray(vRemovedColumns, removedColumns);
	}

	public List<DataColumnSignature> getRemovedColumns()
	{
		return removedColumns;
	}

	public void setRemovedColumns(List<DataColumnSignature> removedColumns)
	{
		this.removedColumns = removedColumns;
	}

}
