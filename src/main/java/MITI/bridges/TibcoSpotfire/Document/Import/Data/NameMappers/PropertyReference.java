/*
 * Mapper reference to a managed data property, which may be serialized under the Reference field
 * or the ManagedDataProperty field. Both fields are read in turn into the same property slot. When
 * neither is present, property stays null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.dom.MIRDOMElement;

public class PropertyReference extends MapperReference {
	private ManagedDataProperty property;

	public PropertyReference() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Reference");
		if (child != null) {
			// Example: with only Reference present, property comes from here. With both present,
			// this value is parsed and then replaced.
			property = (ManagedDataProperty)domUtil.parseObject(child);
		}
		// a ManagedDataProperty field, when present, takes precedence over Reference
		child = domUtil.getChildFieldObject(value, "ManagedDataProperty");
		if (child != null) {
			property = (ManagedDataProperty)domUtil.parseObject(child);
		}
	}

	public ManagedDataProperty getProperty() {
		return property;
	}

	public void setProperty(ManagedDataProperty property) {
		this.property = property;
	}
}
