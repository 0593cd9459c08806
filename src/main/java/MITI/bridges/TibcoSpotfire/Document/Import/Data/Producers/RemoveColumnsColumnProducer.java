/*
 * Reads a column producer that removes columns from another producer's output. Unlike the filtered
 * producers, it extends the base producer directly and keeps its own removed-column list. Parse
 * first lets the superclass read the shared fields, then fills removedColumns from the
 * RemovedColumns array and producer from the Producer child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * parses DOM objects to instances of {@link RemoveColumnsColumnProducer}
 *  
 */
public class RemoveColumnsColumnProducer extends DataColumnProducer
{
	/**
	 * Starts empty and is filled in place, so it stays an empty list when the element lists no
	 * removed columns.
	 */
	private List<DataColumnSignature> removedColumns = new ArrayList<DataColumnSignature>();  
	private DataColumnProducer producer; 

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
	
		MIRDOMElement vRemovedColumns = pDOMUtil.getChildFieldObject(vDomElement, "RemovedColumns");
		if (vRemovedColumns != null) pDOMUtil.parseArray(vRemovedColumns, removedColumns);
		
		MIRDOMElement vProducer = pDOMUtil.getChildFieldObject(vDomElement, "Producer");
		if (vProducer != null)
		{
			producer = (DataColumnProducer) pDOMUtil.parseObject(vProducer);
		}
	}

	public List<DataColumnSignature> getRemovedColumns()
	{
		return removedColumns;
	}

	public void setRemovedColumns(List<DataColumnSignature> removedColumns)
	{
		this.removedColumns = removedColumns;
	}

	public DataColumnProducer getProducer()
	{
		return producer;
	}

	public void setProducer(DataColumnProducer producer)
	{
		this.producer = producer;
	}

}
