/*
 * Reads a filtered column producer tied to a data flow: after the superclass collects removed
 * columns, the DataFlow child, when present, is parsed into dataFlow.
 * DataTableDataSourceColumnProducer extends this parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFlow;
import MITI.bridges.dom.MIRDOMElement;

public class SourceColumnProducer extends FilteredColumnProducer
{

	private DataFlow dataFlow;
	
	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
	
		MIRDOMElement vDataFlow = pDOMUtil.getChildFieldObject(vDomElement, "DataFlow");
		if (vDataFlow != null) dataFlow = (DataFlow) pDOMUtil.parseObject(vDataFlow);
	}


	public DataFlow getDataFlow()
	{
		return dataFlow;
	}

	public void setDataFlow(DataFlow dataFlow)
	{
		this.dataFlow = dataFlow;
	}
}
