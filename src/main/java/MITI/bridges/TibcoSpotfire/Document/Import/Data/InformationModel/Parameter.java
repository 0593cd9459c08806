/*
 * Reads one filter parameter of an information model: an optional element GUID, four descriptive
 * strings and a list of nested parameters. parse fills the SystemObject part first, then its own
 * fields. For the nested list it builds each child Parameter through GenericList, so the structure
 * is read recursively to whatever depth the DOM holds.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class Parameter extends SystemObject {
	private SystemGuid elementId;
	private String description;
	private String dataType;
	private String expression;
	private String promptType;
	/**
	 * Empty by default, so a parameter without a parameters child reports no nested entries rather
	 * than null.
	 */
	private List<Parameter> parameters = new ArrayList<Parameter>();

	@Override
	public void parse(MIRDOMElement object, DOMUtil domUtil) {
		super.parse(object, domUtil);

		MIRDOMElement elementIdObject = domUtil.getChildFieldObject(object, "elementId");
		if (elementIdObject != null) {
			// Left null when the elementId child is absent. Otherwise the parsed object must be a
			// SystemGuid for the cast to hold.
			elementId = (SystemGuid) domUtil.parseObject(elementIdObject);
		}

		description = domUtil.getFieldStringValue(object, "description");
		dataType = domUtil.getFieldStringValue(object, "dataType");
		expression = domUtil.getFieldStringValue(object, "expression");
		promptType = domUtil.getFieldStringValue(object, "promptType");

		// parse parameters
		MIRDOMElement parametersObject = domUtil.getChildFieldObject(object, "parameters");
		if (parametersObject != null) {
			String type = domUtil.getObjectType(parametersObject);
			// Only a List type naming Parameter is read, and the parsed list replaces the current
			// one. Any other type goes to the error method, and the list keeps its current value.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.InformationModel.Parameter")) {
				GenericList<Parameter> parametersList = new GenericList<Parameter>();
				parametersList.parse(parametersObject, domUtil);
				parameters = parametersList.getItems();
			} else {
				domUtil.errorParsingObjectType(parametersObject);
			}
		}
	}

	public SystemGuid getElementId() { return elementId; }

	public void setElementId(SystemGuid elementId) { this.elementId = elementId; }

	public String getDescription() { return description; }

	public void setDescription(String description) { this.description = description; }

	public String getDataType() { return dataType; }

	public void setDataType(String dataType) { this.dataType = dataType; }

	public String getExpression() { return expression; }

	public void setExpression(String expression) { this.expression = expression; }

	public String getPromptType() { return promptType; }

	public void setPromptType(String promptType) { this.promptType = promptType; }

	public List<Parameter> getParameters() { return parameters; }

	public void setParameters(List<Parameter> parameters) { this.parameters = parameters; }
}
