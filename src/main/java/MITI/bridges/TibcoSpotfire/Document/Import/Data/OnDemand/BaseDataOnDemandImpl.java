/*
 * Common base for data-on-demand implementations, extending the data function implementation with
 * optional metadata and a list of input references. parse lets DataFunctionImpl read its fields
 * first, then reads Metadata as a single object and InputReferences as an array. The connector
 * subclasses call this parse before reading their own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionImpl;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class BaseDataOnDemandImpl extends DataFunctionImpl {
	/**
	 * Null when the Metadata field is missing.
	 */
	private DataOnDemandMetadata metadata;
	/**
	 * Starts empty, so an absent InputReferences field leaves an empty list rather than null.
	 */
	private List <DataOnDemandFunctionInputReference> inputReferences =
		new ArrayList <DataOnDemandFunctionInputReference>();

	public BaseDataOnDemandImpl() {

	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Metadata");
		if (child != null) {
			metadata = (DataOnDemandMetadata)domUtil.parseObject(child);
		}
		child = domUtil.getChildFieldObject(value, "InputReferences");
		if (child != null) {
			domUtil.parseArray(child, inputReferences);
		}
	}

	public DataOnDemandMetadata getMetadata() {
		return metadata;
	}

	public void setMetadata(DataOnDemandMetadata metadata) {
		this.metadata = metadata;
	}

	public List<DataOnDemandFunctionInputReference> getInputReferences() {
		return inputReferences;
	}

	public void setInputReferences(
			List<DataOnDemandFunctionInputReference> inputReferences) {
		this.inputReferences = inputReferences;
	}

}
