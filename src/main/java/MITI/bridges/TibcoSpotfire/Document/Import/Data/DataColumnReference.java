package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Mapper reference to a data column, read from the "Reference" field; the column is kept in a
 * cross reference, which also tells when the column was removed.
 */
public class DataColumnReference extends MapperReference {
	private PersistedZombieCrossReference<DataColumn> reference;

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Reference");
		if (child != null) {
			String type = domUtil.getObjectType(child);
			// the column is either wrapped in a cross reference or serialized directly
			if (type.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCrossReference")
					&& type.contains("Spotfire.Dxp.Data.DataColumn")) {
				reference = (PersistedZombieCrossReference<DataColumn>)domUtil.parseObject(child);
			}
			else if (type.equals("Spotfire.Dxp.Data.DataColumn")) {
				// A bare column is wrapped in a new cross reference so callers always get the same
				// shape; its other state stays at the defaults.
				reference = new PersistedZombieCrossReference<>();
				reference.setValue((DataColumn)domUtil.parseObject(child));
			}
			else {
				domUtil.errorParsingObjectType(child);
			}
		}
	}

	/**
	 * Null when the Reference field is absent or of another type.
	 */
	public PersistedZombieCrossReference<DataColumn> getReference() {
		return reference;
	}
}
