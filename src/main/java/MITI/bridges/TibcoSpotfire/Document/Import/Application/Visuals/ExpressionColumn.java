/*
 * Parses an expression column from a DOM element into three parts: the expression text as a
 * PreprocessorNode and two optional name mappers. The expression comes from a structured
 * ExpressionTexts child or, when that child is missing, from the plain Expression string. Callers
 * of getExpressionTexts therefore get an object in the fallback case, and in the structured case
 * unless parseObject itself yields null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ExpressionColumn extends DocumentNode {

    private PreprocessorNode expressionTexts;
    private NameMapper nameMapper;
    private QualifiedNameMapper qualifiedNameMapper;

    @Override
    public void parse(MIRDOMElement element, DOMUtil XMLUtil)
    {
        super.parse(element, XMLUtil);

        MIRDOMElement currentField = XMLUtil.getChildFieldObject(element, "ExpressionTexts");

        if (currentField != null)
        {
            // The structured form wins: when ExpressionTexts is present, the Expression string is
            // not read at all.
            this.expressionTexts = (PreprocessorNode)XMLUtil.parseObject(currentField);
        }
        else
        {
            // No ExpressionTexts field: build a PreprocessorNode from the plain Expression field.
            String expression = XMLUtil.getFieldStringValue(element, "Expression");
            expressionTexts = new PreprocessorNode();
            // Only the pre-processed expression is set on the new node; anything else
            // PreprocessorNode holds stays at its defaults.
            expressionTexts.setPreProcessedExpression(expression);
        }

        currentField = XMLUtil.getChildFieldObject(element, "QualifiedNameMapper");
        if (currentField != null)
        {
            // Both mappers are optional and independent. Either may stay null after parse, so code
            // using them must check.
            qualifiedNameMapper = (QualifiedNameMapper)XMLUtil.parseObject(currentField);
        }

        currentField = XMLUtil.getChildFieldObject(element, "NameMapper");
        if (currentField != null)
        {
            nameMapper = (NameMapper)XMLUtil.parseObject(currentField);
        }
    }

    public NameMapper getNameMapper() {
        return nameMapper;
    }

    public void setNameMapper(NameMapper nameMapper) {
        this.nameMapper = nameMapper;
    }

    public QualifiedNameMapper getQualifiedNameMapper() {
        return qualifiedNameMapper;
    }

    public void setQualifiedNameMapper(QualifiedNameMapper qualifiedNameMapper) {
        this.qualifiedNameMapper = qualifiedNameMapper;
    }

    public PreprocessorNode getExpressionTexts() {
        return expressionTexts;
    }

    public void setExpressionTexts(PreprocessorNode expressionTexts) {
        this.expressionTexts = expressionTexts;
    }
}
