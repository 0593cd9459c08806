/*
 * Abstract base for the transformations in this package. parse runs SystemObject parsing and then
 * reads two optional children, "TypeId" into a TypeIdentifier and "id" into a SystemGuid.
 * Subclasses call super.parse first and then read their own fields, so every transformation
 * exposes these two values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

@SuppressWarnings("serial")
public abstract class DataTransformation extends SystemObject {

	private TypeIdentifier _typeIdentifier;
	private SystemGuid _transformationId;

	public DataTransformation() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		// Either child may be missing; the matching field then keeps its earlier value, which is
		// null on a new object.
		childObj = util.getChildFieldObject(obj, "TypeId");
		if (childObj != null) {
			// The cast requires parseObject to return a TypeIdentifier for this child, or parsing
			// stops with ClassCastException.
			this._typeIdentifier = (TypeIdentifier) util.parseObject(childObj);
		}

		childObj = util.getChildFieldObject(obj, "id");
		if (childObj != null) {
			// The transformation's own id is stored in the "id" field, so it is read under that
			// name and not as "TypeId".
			this._transformationId = (SystemGuid) util.parseObject(childObj);
		}

	}

	public TypeIdentifier getTypeIdentifier() {
		return this._typeIdentifier;
	}

	public void setTypeIdentifier(TypeIdentifier val) {
		this._typeIdentifier = val;
	}

	public SystemGuid getTransformationId() {
		return this._transformationId;
	}

	public void setTransformationId(SystemGuid val) {
		this._transformationId = val;
	}

}
