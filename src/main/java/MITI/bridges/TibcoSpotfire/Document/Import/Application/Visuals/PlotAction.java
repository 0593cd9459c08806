/*
 * Reads one plot action: after DocumentNode parsing it takes the Enabled flag and the Description
 * text as plain field values, and three optional child objects, an ActionLink, a ManagedScript and
 * a data function reference, each built by the reader. The results sit in fields with plain
 * getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLink;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScript;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class PlotAction extends DocumentNode {
	private boolean enabled;
	private ActionLink actionLink;
	private ManagedScript scriptApplication;
	private SystemObject dataFunctionReference;
	private String description;
	
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		// Scalar fields are assigned on every parse whether or not the element has them, unlike
		// the child objects below, which are only set when present.
		enabled = reader.getFieldBooleanValue(containerElement, "Enabled");
		
		MIRDOMElement actionLinkObject = reader.getChildFieldObject(containerElement, "ActionLink");
		if (actionLinkObject != null) {
			actionLink = (ActionLink)reader.parseObject(actionLinkObject);
		}
		
		MIRDOMElement scriptApplicationObject = reader.getChildFieldObject(containerElement, "ScriptApplication");
		if (scriptApplicationObject != null) {
			// The parsed script child must be a ManagedScript, otherwise the cast throws
			// ClassCastException.
			scriptApplication = (ManagedScript)reader.parseObject(scriptApplicationObject);
		}
		
		MIRDOMElement dataFunctionReferenceObject = reader.getChildFieldObject(containerElement, "DataFunctionReference");
		if (dataFunctionReferenceObject != null) {
			// No cast here: whatever SystemObject the reader builds is kept, so this field accepts
			// any subtype rather than one fixed class.
			dataFunctionReference = reader.parseObject(dataFunctionReferenceObject);
		}
		
		description = reader.getFieldStringValue(containerElement, "Description");
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ActionLink getActionLink() {
		return actionLink;
	}

	public void setActionLink(ActionLink actionLink) {
		this.actionLink = actionLink;
	}

	public ManagedScript getScriptApplication() {
		return scriptApplication;
	}

	public void setScriptApplication(ManagedScript scriptApplication) {
		this.scriptApplication = scriptApplication;
	}

	public SystemObject getDataFunctionReference() {
		return dataFunctionReference;
	}

	public void setDataFunctionReference(SystemObject dataFunctionReference) {
		this.dataFunctionReference = dataFunctionReference;
	}
}
