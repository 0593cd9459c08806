/*
 * Describes one relation between columns of two data tables: for each side it holds an expression,
 * a transform expression and the table, plus a relation type string. parse runs the base-class
 * parse and then reads the six side objects in a fixed left-then-right order through
 * DOMUtil.parseObject, casting each result to the expected class. Each object field is set only
 * when its child element exists, so a field missing from the element keeps its previous value,
 * which is null on a fresh node.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ColumnRelationNode extends DocumentNode {
    private ManagedExpression leftExpression = null;
    private ManagedExpression leftTransform = null;
    private DataTable leftTable = null;
    private ManagedExpression rightExpression = null;
    private ManagedExpression rightTransform = null;
    private DataTable rightTable = null;
    /**
     * Starts as an empty string, but parse overwrites it unconditionally with the RelationType
     * value from DOMUtil.
     */
    private String relationType = "";

    public ManagedExpression getLeftExpression() { return this.leftExpression; }
    public void setLeftExpression(ManagedExpression leftExpression) { this.leftExpression = leftExpression; }

    public ManagedExpression getLeftTransform() { return this.leftTransform; }
    public void setLeftTransform(ManagedExpression leftTransform) { this.leftTransform = leftTransform; }

    public ManagedExpression getRightExpression() { return this.rightExpression; }
    public void setRightExpression(ManagedExpression rightExpression) { this.rightExpression = rightExpression; }

    public ManagedExpression getRightTransform() { return this.rightTransform; }
    public void setRightTransform(ManagedExpression rightTransform) { this.rightTransform = rightTransform; }

    public DataTable getLeftTable() { return this.leftTable; }
    public void setLeftTable(DataTable leftTable) { this.leftTable = leftTable; }

    public DataTable getRightTable() { return this.rightTable; }
    public void setRightTable(DataTable rightTable) { this.rightTable = rightTable; }

    public String getRelationType() { return this.relationType; }
    public void setRelationType(String relationType) { this.relationType = relationType; }

    public void parse(MIRDOMElement element, DOMUtil util) {
	super.parse(element, util);

	// LeftExpression
	MIRDOMElement leftExpressionObject = util.getChildFieldObject(element, "LeftExpression");
	if (leftExpressionObject != null) {
	    // The cast throws ClassCastException if the parsed LeftExpression is not a
	    // ManagedExpression; the same holds for every cast below.
	    this.leftExpression = (ManagedExpression)util.parseObject(leftExpressionObject);
	} 

	// LeftTransform
	MIRDOMElement leftTransformObject = util.getChildFieldObject(element, "LeftTransform");
	// Transforms are read separately from expressions, so a node may carry an expression without a
	// transform, leaving the transform null.
	if (leftTransformObject != null) {
	    this.leftTransform = (ManagedExpression)util.parseObject(leftTransformObject);
	} 

	// LeftTable
	MIRDOMElement leftTableObject = util.getChildFieldObject(element, "LeftTable");
	if (leftTableObject != null) {
	    this.leftTable = (DataTable)util.parseObject(leftTableObject);
	}

	// RightExpression
	MIRDOMElement rightExpressionObject = util.getChildFieldObject(element, "RightExpression");
	if (rightExpressionObject != null) {
	    this.rightExpression = (ManagedExpression)util.parseObject(rightExpressionObject);
	} 

	// RightTransform
	MIRDOMElement rightTransformObject = util.getChildFieldObject(element, "RightTransform");
	if (rightTransformObject != null) {
	    this.rightTransform = (ManagedExpression)util.parseObject(rightTransformObject);
	} 

	// RightTable
	MIRDOMElement rightTableObject = util.getChildFieldObject(element, "RightTable");
	if (rightTableObject != null) {
	    this.rightTable = (DataTable)util.parseObject(rightTableObject);
	} 

	// RelationType
	this.relationType = util.getFieldStringValue(element, "RelationType");
    }
}
