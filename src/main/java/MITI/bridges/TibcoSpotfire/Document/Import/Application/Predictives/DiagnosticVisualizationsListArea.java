/*
 * Extends HtmlTextArea with one extra string, the model data function name, read as a plain field
 * value after the inherited parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HtmlTextArea;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DiagnosticVisualizationsListArea extends HtmlTextArea {
	private String modelDataFunctionName;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		// This is assigned on every parse, so whatever getFieldStringValue returns for a missing
		// field replaces any earlier value.
		this.modelDataFunctionName = util.getFieldStringValue(element, "ModelDataFunctionName");
	}

	public String getModelDataFunctionName() {
		return modelDataFunctionName;
	}

	public void setModelDataFunctionName(String modelDataFunctionName) {
		this.modelDataFunctionName = modelDataFunctionName;
	}
	
}
