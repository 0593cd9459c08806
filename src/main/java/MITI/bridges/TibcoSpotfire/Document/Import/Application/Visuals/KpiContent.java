/*
 * Reads one KPI entry: an optional title expression and an optional miniature visualization. Each
 * is a child object parsed by DOMUtil and cast after the DocumentNode base fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class KpiContent extends DocumentNode {

    private KpiVisualization miniatureVisualization;
    private PreprocessorNode titleExpression;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "TitleExpression");

        if (currentField != null) {
            // Unlike ExpressionColumn, no fallback is built when TitleExpression is missing, so
            // titleExpression may stay null.
            titleExpression = (PreprocessorNode) XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "MiniatureVisualization");

        if (currentField != null) {
            // Parsed independently of the title, so an entry can have a visualization without a
            // title or the reverse. A wrong parsed type raises ClassCastException.
            miniatureVisualization = (KpiVisualization) XMLUtil.parseObject(currentField);
        }
    }

    public PreprocessorNode getTitleExpression() {
        return titleExpression;
    }

    public void setTitleExpression(PreprocessorNode titleExpression) {
        this.titleExpression = titleExpression;
    }

    public KpiVisualization getMiniatureVisualization() {
        return miniatureVisualization;
    }

    public void setMiniatureVisualization(KpiVisualization miniatureVisualization) {
        this.miniatureVisualization = miniatureVisualization;
    }
}
