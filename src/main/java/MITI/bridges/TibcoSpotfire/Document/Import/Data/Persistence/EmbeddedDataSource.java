package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.dom.MIRDOMElement;

/**
  * EmbeddedDataSource
  */
public class EmbeddedDataSource extends DataSource {

	/**
	 * constructor
	 */
	public EmbeddedDataSource() {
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
		// Adds no fields of its own, so the whole parse is the one inherited from DataSource.
		super.parse(element, domUtil);
	}
}
