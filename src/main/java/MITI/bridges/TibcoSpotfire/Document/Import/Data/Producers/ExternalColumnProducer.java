/*
 * Reads a filtered column producer that draws its data from outside the document, along with its
 * context and the node that decides whether it needs a refresh. Removed columns come from the
 * superclass; the NeedsRefreshComputer and Context children are then parsed independently. An
 * absent child leaves its field unchanged.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Parses DOM elements to instances of {@link ExternalColumnProducer}
 *  
 */
public class ExternalColumnProducer extends FilteredColumnProducer
{
	private ColumnProducerContext context;
	/**
	 * The parsed object is cast only to DocumentNode, so callers must check its concrete type
	 * before relying on anything more specific.
	 */
	private DocumentNode needsRefreshComputer;  

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		
		MIRDOMElement vNeedsRefreshComputer = pDOMUtil.getChildFieldObject(vDomElement, "NeedsRefreshComputer");
		if (vNeedsRefreshComputer != null)
		{
			needsRefreshComputer = (DocumentNode) pDOMUtil.parseObject(vNeedsRefreshComputer);
		}
		
		MIRDOMElement vContext = pDOMUtil.getChildFieldObject(vDomElement, "Context");
		if (vContext != null) context = (ColumnProducerContext) pDOMUtil.parseObject(vContext);			
	}

	public DocumentNode getNeedsRefreshComputer()
	{
		return needsRefreshComputer;
	}

	public void setNeedsRefreshComputer(DocumentNode needsRefreshComputer)
	{
		this.needsRefreshComputer = needsRefreshComputer;
	}

	public ColumnProducerContext getContext()
	{
		return context;
	}

	public void setContext(ColumnProducerContext context)
	{
		this.context = context;
	}
}
