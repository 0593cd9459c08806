/*
 * Reads an expression node into its raw and preprocessed expression strings, plus optional
 * references to a data table and a NameMapper. parse fills the fields from the node, the setters
 * can replace them, and toString picks the first non-empty text.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ManagedExpression extends DocumentNode {
    /**
     * Both strings start empty rather than null, but toString still checks for null because parse
     * stores whatever getFieldStringValue returns.
     */
    private String expression = "";
    private String preProcessedExpression = "";
    private DataTable tableReference = null;
    private NameMapper nameMapper = null;


    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);
        expression = domUtil.getFieldStringValue(node, "Expression");
        preProcessedExpression = domUtil.getFieldStringValue(node, "PreProcessedExpression");

        MIRDOMElement tableRefElem = domUtil.getChildFieldObject(node, "TableReference");
        if (tableRefElem != null) {
            // Each referenced object is cast to the expected class, so a parsed object of another
            // type throws ClassCastException. An absent field leaves the reference null.
            tableReference = (DataTable)domUtil.parseObject(tableRefElem);
        }

        MIRDOMElement nameMapperElem = domUtil.getChildFieldObject(node, "NameMapper");
        if (nameMapperElem != null) {
            nameMapper = (NameMapper)domUtil.parseObject(nameMapperElem);
        }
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

    public DataTable getTableReference() {
        return tableReference;
    }

    public void setTableReference(DataTable tableReference) {
        this.tableReference = tableReference;
    }

    public NameMapper getNameMapper() {
        return nameMapper;
    }

    public void setNameMapper(NameMapper nameMapper) {
        this.nameMapper = nameMapper;
    }

    public String toString() {
        // The preference order is preprocessed text, then raw text, then the empty string. For
        // example, a preprocessed value of "" with an expression of "[Sales] * 2" returns "[Sales]
        // * 2".
        if (preProcessedExpression != null && !preProcessedExpression.isEmpty()) return preProcessedExpression;
        if (expression != null && !expression.isEmpty()) return expression;
        return "";
    }
}
