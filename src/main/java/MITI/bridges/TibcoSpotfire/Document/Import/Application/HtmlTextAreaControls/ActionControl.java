/*
 * Action control in an HTML text area. Besides the control id handled by HtmlTextAreaControl,
 * parse reads a label string and up to four optional references: a managed script, an action link,
 * a data function node and an embedded image. Each reference is its own child field, parsed
 * independently through p.parseObject and cast to the field's type, so any combination of them may
 * be present.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLink;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ManagedScript;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.Node;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ImmutableEmbeddedResource;
import MITI.bridges.dom.MIRDOMElement;

public class ActionControl extends HtmlTextAreaControl{
    private String label;
    private ManagedScript scriptApplication;
    private ActionLink actionLinkReference;
    /**
     * Typed only as Node, so any parsed node type is accepted here without a narrower cast.
     */
    private Node dataFunctionReference;
    private ImmutableEmbeddedResource image;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        // The label is read on every parse. Each reference below is assigned only when its child
        // field exists; otherwise it keeps its prior value, which is null for a new instance.
        label = p.getFieldStringValue(obj, "Label");
        MIRDOMElement scriptApplicationObject =  p.getChildFieldObject(obj, "ScriptApplication");
        if (scriptApplicationObject != null) {
            // If the parsed object is of a different type, this cast and the ones below throw
            // ClassCastException.
            scriptApplication = (ManagedScript)p.parseObject(scriptApplicationObject);
        }
        MIRDOMElement actionLinkObject =  p.getChildFieldObject(obj, "ActionLinkReference");
        if (actionLinkObject != null) {
            actionLinkReference = (ActionLink)p.parseObject(actionLinkObject);
        }
        MIRDOMElement dataFunctionObject =  p.getChildFieldObject(obj, "DataFunctionReference");
        if (dataFunctionObject != null) {
            dataFunctionReference = (Node)p.parseObject(dataFunctionObject);
        }
        MIRDOMElement imageObject =  p.getChildFieldObject(obj, "Image");
        if (imageObject != null) {
            image = (ImmutableEmbeddedResource)p.parseObject(imageObject);
        }
    }

    public ManagedScript getScriptApplication() {
        return scriptApplication;
    }

    public void setScriptApplication(ManagedScript scriptApplication) {
        this.scriptApplication = scriptApplication;
    }

    public ActionLink getActionLinkReference() {
        return actionLinkReference;
    }

    public void setActionLinkReference(ActionLink actionLinkReference) {
        this.actionLinkReference = actionLinkReference;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Node getDataFunctionReference() {
        return dataFunctionReference;
    }

    public void setDataFunctionReference(Node dataFunctionReference) {
        this.dataFunctionReference = dataFunctionReference;
    }

    public ImmutableEmbeddedResource getImage() {
        return image;
    }

    public void setImage(ImmutableEmbeddedResource image) {
        this.image = image;
    }
}
