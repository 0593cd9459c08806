/*
 * Reads a filtered column producer that wraps another producer: after the superclass collects
 * removed columns, the BaseProducer child, when present, is parsed into baseProducer.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.dom.MIRDOMElement;

/**
 * parses DOM objects to instances of {@link FrozenColumnProducer}
 *  
 */
public class FrozenColumnProducer extends FilteredColumnProducer
{
	private DataColumnProducer baseProducer; 

	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		MIRDOMElement vBaseProducer = pDOMUtil.getChildFieldObject(vDomElement, "BaseProducer");
		// The parsed object must be a DataColumnProducer, or the cast throws ClassCastException.
		if (vBaseProducer != null) baseProducer = (DataColumnProducer) pDOMUtil.parseObject(vBaseProducer);
	}
	
	public DataColumnProducer getBaseProducer()
	{
		return baseProducer;
	}

	public void setBaseProducer(DataColumnProducer baseProducer)
	{
		this.baseProducer = baseProducer;
	}

}
