package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
  * CalculatedColumnProducer
  */
public class CalculatedColumnProducer extends DerivedColumnProducer{

	/**
	 * constructor
	 */
	public CalculatedColumnProducer() {
		super();
	}

	/**
	 * To populate the object from DOM element.
	 *
	 * @param element  root element of current DOM tree
	 * @param domUtil	 DOMUtil interface
	 */
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		// Adds no fields; all parsing comes from DerivedColumnProducer.
		super.parse(element, domUtil);
	}
}
