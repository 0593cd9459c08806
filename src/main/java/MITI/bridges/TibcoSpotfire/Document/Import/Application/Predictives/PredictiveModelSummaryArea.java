/*
 * Extends HtmlTextArea with two object references, the model input DataTable and the model
 * DataFunction. Each is parsed from its own optional child element after the inherited parse. The
 * getters and setters expose them unchanged.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HtmlTextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunction;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public class PredictiveModelSummaryArea extends HtmlTextArea {
	private DataTable modelInputDataTableReference;
	private DataFunction modelDataFunctionReference;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		
		MIRDOMElement ref = util.getChildFieldObject(element, "ModelInputDataTableReference");
		// A missing ModelInputDataTableReference leaves this field untouched. A parsed object of
		// another type makes the cast throw ClassCastException.
		if (ref!=null) this.modelInputDataTableReference = (DataTable)util.parseObject(ref);

		MIRDOMElement fun = util.getChildFieldObject(element, "ModelDataFunctionReference");
		// Handled like the table reference, independently of it: one reference can be present
		// while the other stays null.
		if (fun!=null) this.modelDataFunctionReference = (DataFunction)util.parseObject(fun);
	}

	public DataTable getModelInputDataTableReference() {
		return modelInputDataTableReference;
	}

	public void setModelInputDataTableReference(DataTable modelInputDataTableReference) {
		this.modelInputDataTableReference = modelInputDataTableReference;
	}

	public DataFunction getModelDataFunctionReference() {
		return modelDataFunctionReference;
	}

	public void setModelDataFunctionReference(DataFunction modelDataFunctionReference) {
		this.modelDataFunctionReference = modelDataFunctionReference;
	}
	
}
