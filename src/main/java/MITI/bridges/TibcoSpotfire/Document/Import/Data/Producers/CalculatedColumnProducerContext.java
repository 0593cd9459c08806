package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.dom.MIRDOMElement;

/**
  * CalculatedColumnProducerContext
  */
public class CalculatedColumnProducerContext extends ColumnProducerContext {

	/**
	 * constructor
	 */
	public CalculatedColumnProducerContext() {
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
		// Adds no fields; all parsing comes from ColumnProducerContext, and the class exists only
		// as a distinct type for parsed objects.
		super.parse(element, domUtil);
	}
}
