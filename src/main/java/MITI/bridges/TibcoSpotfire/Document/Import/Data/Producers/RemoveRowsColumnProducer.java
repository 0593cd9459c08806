/*
 * Reads a filtered column producer that wraps an upstream producer: the superclass collects
 * removed columns, then the OriginalData child, if present, is parsed into originalData.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Parses DOM elements to instances of {@link RemoveRowsColumnProducer}
 *  
 */
public class RemoveRowsColumnProducer extends FilteredColumnProducer
{
	private DataColumnProducer originalData; 

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		
		MIRDOMElement vOriginalData = pDOMUtil.getChildFieldObject(vDomElement, "OriginalData");
		// An absent OriginalData child leaves originalData null on a new instance.
		if (vOriginalData != null) originalData = (DataColumnProducer) pDOMUtil.parseObject(vOriginalData);
		
	}

	public DataColumnProducer getOriginalData()
	{
		return originalData;
	}

	public void setOriginalData(DataColumnProducer originalData)
	{
		this.originalData = originalData;
	}
}
