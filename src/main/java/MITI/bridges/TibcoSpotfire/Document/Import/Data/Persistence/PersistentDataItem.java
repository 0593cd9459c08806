package MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
  * PersistentDataItem
  */
public class PersistentDataItem extends SystemObject {

	private int index;
	/**
	 * Gets Index
	 * @return the Index
	 */
	public int getIndex()
	{	return index;	}
	/**
	 * Sets Index
	 * @param newValue new value for index
	 */
	public void setIndex(int newValue)
	{	index = newValue;	}

	private ColumnProducerContext context;
	/**
	 * Gets Context
	 * @return the Context
	 */
	public ColumnProducerContext getContext()
	{	return context;	}
	/**
	 * Sets Context
	 * @param newValue new value for context
	 */
	public void setContext(ColumnProducerContext newValue)
	{	context = newValue;	}

	/**
	 * constructor
	 */
	public PersistentDataItem() {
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
		super.parse(element, domUtil);
		// Index is read every parse, replacing any value set before.
		this.index = domUtil.getFieldIntValue(element, "Index");
		MIRDOMElement contextElement = domUtil.getChildFieldObject(element, "Context");
		if (contextElement != null) {
			// Context stays null when the element has no Context child.
			context = (ColumnProducerContext) domUtil.parseObject(contextElement);	
		}	
	}
}
