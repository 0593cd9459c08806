/*
 * Holds the raw and preprocessed expression strings read from a preprocessor node, with toString
 * showing the preprocessed form when it is set.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class PreprocessorNode extends DocumentNode {
    /**
     * Neither field has a default, so both stay null until parse or a setter assigns them.
     */
    private String expression;
    private String preProcessedExpression;

    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);
        expression = domUtil.getFieldStringValue(node, "Expression");
        preProcessedExpression = domUtil.getFieldStringValue(node, "PreProcessedExpression");
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getPreProcessedExpression() {
        return preProcessedExpression;
    }

    public void setPreProcessedExpression(String preProcessedExpression) {
        this.preProcessedExpression = preProcessedExpression;
    }

    public String toString() {
        // Only null falls through to the raw text: an empty preprocessed string is returned as it
        // is, and if both fields are null the result is null.
        if (preProcessedExpression != null) return preProcessedExpression;
        return expression;
    }
}
