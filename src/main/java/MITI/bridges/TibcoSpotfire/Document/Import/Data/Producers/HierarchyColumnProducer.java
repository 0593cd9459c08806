package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * parses DOM objects to instances of {@link HierarchyColumnProducer}
 *  
 */
public class HierarchyColumnProducer extends DerivedColumnProducer
{
	/**
	 * Adds no fields; parsing is exactly that of DerivedColumnProducer.
	 */
	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
	}
}
