/*
 * Wraps one data-on-demand entry around its implementation. The implementation is read from the
 * Implementation field after DocumentNode's own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class DataOnDemand extends DocumentNode {
	private BaseDataOnDemandImpl implementation;

	public DataOnDemand() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Implementation");
		if (child != null) {
			// Cast to the base type, so any BaseDataOnDemandImpl subclass, such as the import or
			// in-database connector variants, is accepted.
			implementation = (BaseDataOnDemandImpl)domUtil.parseObject(child);
		}
	}

	public BaseDataOnDemandImpl getImplementation() {
		return implementation;
	}

	public void setImplementation(BaseDataOnDemandImpl implementation) {
		this.implementation = implementation;
	}

}
