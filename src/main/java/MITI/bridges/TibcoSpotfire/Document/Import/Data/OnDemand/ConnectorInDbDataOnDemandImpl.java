/*
 * In-database connector variant of data on demand that adds four data function contexts: value,
 * selection, definition and transformations. parse first runs BaseDataOnDemandImpl's parse, which
 * reads the data function fields, metadata and input references. It then reads each context from
 * its own field. The four reads are independent, so a missing field leaves only its own context
 * null. ConnectorInDbDataOnDemandColumnProducer expects this type under its DataOnDemand field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionContext;
import MITI.bridges.dom.MIRDOMElement;

public class ConnectorInDbDataOnDemandImpl extends BaseDataOnDemandImpl {
	/**
	 * The four contexts share one type and differ only in the serialized field they come from.
	 * Swapping field names in parse would therefore mix them up without any error.
	 */
	private DataFunctionContext valueContext;
	private DataFunctionContext selectionContext;
	private DataFunctionContext definitionContext;
	private DataFunctionContext transformationsContext;

	public ConnectorInDbDataOnDemandImpl() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "ValueContext");
		if (child != null) {
			valueContext = (DataFunctionContext)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "SelectionContext");
		if (child != null) {
			selectionContext = (DataFunctionContext)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "DefinitionContext");
		if (child != null) {
			definitionContext = (DataFunctionContext)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "TransformationsContext");
		if (child != null) {
			transformationsContext = (DataFunctionContext)domUtil.parseObject(child);
		}
	}

	public DataFunctionContext getValueContext() {
		return valueContext;
	}

	public void setValueContext(DataFunctionContext valueContext) {
		this.valueContext = valueContext;
	}

	public DataFunctionContext getSelectionContext() {
		return selectionContext;
	}

	public void setSelectionContext(DataFunctionContext selectionContext) {
		this.selectionContext = selectionContext;
	}

	public DataFunctionContext getDefinitionContext() {
		return definitionContext;
	}

	public void setDefinitionContext(DataFunctionContext definitionContext) {
		this.definitionContext = definitionContext;
	}

	public DataFunctionContext getTransformationsContext() {
		return transformationsContext;
	}

	public void setTransformationsContext(
			DataFunctionContext transformationsContext) {
		this.transformationsContext = transformationsContext;
	}

}
