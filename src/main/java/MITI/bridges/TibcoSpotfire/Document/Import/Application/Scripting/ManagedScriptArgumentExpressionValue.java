/*
 * Reads a script argument whose value is an expression. After the common argument fields, the
 * optional Expression child is parsed and kept; the field stays null when the element lacks
 * Expression.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Argument value given as an expression, e.g. on a column or a document property.
 */
public class ManagedScriptArgumentExpressionValue extends ManagedScriptArgumentValue {
    private ManagedExpression expression;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        MIRDOMElement expressionObject = p.getChildFieldObject(obj, "Expression");
        if (expressionObject != null) {
            // The child must parse to a ManagedExpression, or the cast throws.
            expression = (ManagedExpression)p.parseObject(expressionObject);
        }
    }

    public ManagedExpression getExpression() {
        return expression;
    }
}
