/*
 * Holds a parameter value that names a property instead of carrying one. parse reads the inherited
 * fields, then the PropertyClass and PropertyName string fields, and the getters return them
 * unchanged.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A parameter value taken from a property: the property's class (e.g. "Document") and name.
 */
public class DataOnDemandParameterPropertyValue extends DataOnDemandParameterValue {

	private String propertyClass ;
	private String propertyName ;

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		// Inherited fields are read before this class's own two, so the base state is set first.
		super.parse(docElement, domUtil) ;

		this.propertyClass = domUtil.getFieldStringValue(docElement, "PropertyClass") ;
		this.propertyName = domUtil.getFieldStringValue(docElement, "PropertyName") ;
	}

	public String getPropertyClass() {
		return propertyClass;
	}

	public String getPropertyName() {
		return propertyName;
	}
}
