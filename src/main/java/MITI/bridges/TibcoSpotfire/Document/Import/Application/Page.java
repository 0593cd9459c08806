/*
 * Reads one page: its title, panels, visuals, visual panels and page-level custom nodes. After the
 * base parse, each optional child is built by DOMUtil.parseObject and cast to its collection type;
 * a missing child leaves that field null. The title is the exception, since it falls back to a
 * plain Title string when no TitleExpression child exists.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class Page extends DocumentNode {
    private PreprocessorNode titleExpression;

    private PanelCollection panels;

    private VisualCollection visuals;

    private VisualPanelCollection visualPanels;

    private CustomNodes customNodes;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement titleExpressionXml = domUtil.getChildFieldObject(xml,  "TitleExpression");
        // A TitleExpression child is preferred over the plain Title field; when it exists, Title
        // is not read at all.
        if (titleExpressionXml != null) {
            this.titleExpression = (PreprocessorNode)domUtil.parseObject(titleExpressionXml);
        } else {
            String title = domUtil.getFieldStringValue(xml, "Title");
            // The fallback wraps the text in a new PreprocessorNode. A page with only Title set to
            // Sales ends up with a node whose expression is Sales, and callers read either form
            // through getTitleExpression.
            this.titleExpression = new PreprocessorNode();
            this.titleExpression.setExpression(title);
        }

        // Panels, visuals and visual panels are kept as separate collections; nothing here links a
        // visual to its panel.
        MIRDOMElement panelsXml = domUtil.getChildFieldObject(xml,  "Panels");
        if (panelsXml != null) {
            this.panels = (PanelCollection)domUtil.parseObject(panelsXml);
        }

        MIRDOMElement visualsXml = domUtil.getChildFieldObject(xml,  "Visuals");
        if (visualsXml != null) {
            this.visuals = (VisualCollection)domUtil.parseObject(visualsXml);
        }

        MIRDOMElement visualPanelsXml = domUtil.getChildFieldObject(xml,  "VisualPanels");
        if (visualPanelsXml != null) {
            this.visualPanels = (VisualPanelCollection)domUtil.parseObject(visualPanelsXml);
        }

        MIRDOMElement customNodesXml = domUtil.getChildFieldObject(xml,  "CustomNodes");
        if (customNodesXml != null) {
            this.customNodes = (CustomNodes)domUtil.parseObject(customNodesXml);
        }
    }

    public PreprocessorNode getTitleExpression() { return this.titleExpression; }

    public void setTitleExpression(PreprocessorNode titleExpression) { this.titleExpression = titleExpression; }

    public PanelCollection getPanels() { return this.panels; }

    public void setPanels(PanelCollection panels) { this.panels = panels; }

    public VisualCollection getVisuals() { return this.visuals; }

    public void setVisuals(VisualCollection visuals) { this.visuals = visuals; }

    public VisualPanelCollection getVisualPanels() { return this.visualPanels; }

    public void setVisualPanels(VisualPanelCollection visualPanels) { this.visualPanels = visualPanels; }

    public CustomNodes getCustomNodes() { return this.customNodes; }

    public void setCustomNodes(CustomNodes customNodes) { this.customNodes = customNodes; }
}
