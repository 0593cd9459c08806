/*
 * Reads an HTML text area from a DOM element: its HTML markup as a string, plus four optional
 * collections for controls, images, action links and custom scripts. After the VisualContent base
 * fields are parsed, each collection child is looked up by field name. It is then converted by
 * DOMUtil.parseObject, cast to its collection type and kept for the getters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks.ActionLinkCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.HtmlTextAreaControlCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls.ManagedJavaScriptCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.ImageCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class HtmlTextArea extends VisualContent {

    private String htmlContent;
    private HtmlTextAreaControlCollection controls;
    private ImageCollection images;
    private ActionLinkCollection actionLinks;
    private ManagedJavaScriptCollection customJavaScripts;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        // Assigned without a presence check, unlike the four collections below. A repeated parse
        // replaces the previous content with whatever getFieldStringValue returns for the current
        // element.
        this.htmlContent = XMLUtil.getFieldStringValue(element, "HtmlContent");

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "Controls");

        if (currentField != null) {
            // A cast failure here raises ClassCastException and stops the parse, leaving the later
            // collections unread.
            controls = (HtmlTextAreaControlCollection) XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "Images");

        if (currentField != null) {
            images = (ImageCollection) XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "ActionLinks");

        if (currentField != null) {
            actionLinks = (ActionLinkCollection) XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "CustomJavaScripts");

        if (currentField != null) {
            // Any collection whose child field is missing stays null on a fresh instance. Callers
            // of the getters must handle null rather than expect an empty collection.
            customJavaScripts = (ManagedJavaScriptCollection) XMLUtil.parseObject(currentField);
        }
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public HtmlTextAreaControlCollection getControls() {
        return controls;
    }

    public void setControls(HtmlTextAreaControlCollection controls) {
        this.controls = controls;
    }

    public ImageCollection getImages() {
        return images;
    }

    public void setImages(ImageCollection images) {
        this.images = images;
    }

    public ActionLinkCollection getActionLinks() {
        return actionLinks;
    }

    public void setActionLinks(ActionLinkCollection actionLinks) {
        this.actionLinks = actionLinks;
    }

    public ManagedJavaScriptCollection getCustomJavaScripts() {
        return customJavaScripts;
    }

    public void setCustomJavaScripts(ManagedJavaScriptCollection customJavaScripts) {
        this.customJavaScripts = customJavaScripts;
    }
}
