/*
 * Reads a reference-line fitting model from a DOM element. After FittingModel parses its part,
 * parse fills the expression texts from a child node or, when that child is missing, from a plain
 * Expression string. It then reads a detail-items expression node, a data table, a name mapper and
 * two boolean flags. Getters and setters expose the parsed values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceLineFittingModel extends FittingModel{

    private PreprocessorNode expressionTexts;
    private PreprocessorNode dataTableDetailItemsExpressionTexts;
    private NameMapper nameMapper;
    private DataTable dataTableReference;
    private boolean dataTableEnabled;
    private boolean isHorizontal;

    public void parse(MIRDOMElement element, DOMUtil util){
        super.parse(element,util);

        MIRDOMElement characteristics;
        String attribute;

        // Unlike ReferenceCurveFittingModel, there is a fallback here. The else branch always
        // builds a new node, so a missing ExpressionTexts child still yields a non-null
        // expressionTexts.
        characteristics = util.getChildFieldObject(element,"ExpressionTexts");
        if(characteristics != null)
            this.expressionTexts = (PreprocessorNode)util.parseObject(characteristics);
        else {
            // The raw Expression string is stored as the node's pre-processed expression. Whatever
            // value getFieldStringValue returns, including null, is passed through unchanged.
            attribute = util.getFieldStringValue(element,"Expression");
            this.expressionTexts = new PreprocessorNode();
            this.expressionTexts.setPreProcessedExpression(attribute);
        }

        characteristics = util.getChildFieldObject(element,"DataTableDetailItemsExpressionTexts");
        if(characteristics != null) this.dataTableDetailItemsExpressionTexts = (PreprocessorNode)util.parseObject(characteristics);

        characteristics = util.getChildFieldObject(element,"DataTableReference");
        // The data table reference is cast to DataTable, so a parsed object of another type throws
        // ClassCastException here.
        if(characteristics != null) this.dataTableReference = (DataTable)util.parseObject(characteristics);

        characteristics = util.getChildFieldObject(element,"NameMapper");
        if(characteristics != null) this.nameMapper = (NameMapper)util.parseObject(characteristics);

        // Both flags are plain field reads, assigned on every call without a null check.
        this.isHorizontal = util.getFieldBooleanValue(element,"IsHorizontal");

        this.dataTableEnabled = util.getFieldBooleanValue(element,"DataTableEnabled");
    }

    public PreprocessorNode getExpressionTexts() {
        return expressionTexts;
    }

    public void setExpressionTexts(PreprocessorNode expressionTexts) {
        this.expressionTexts = expressionTexts;
    }

    public PreprocessorNode getDataTableDetailItemsExpressionTexts() {
        return dataTableDetailItemsExpressionTexts;
    }

    public void setDataTableDetailItemsExpressionTexts(PreprocessorNode dataTableDetailItemsExpressionTexts) {
        this.dataTableDetailItemsExpressionTexts = dataTableDetailItemsExpressionTexts;
    }

    public NameMapper getNameMapper() {
        return nameMapper;
    }

    public void setNameMapper(NameMapper nameMapper) {
        this.nameMapper = nameMapper;
    }

    public DataTable getDataTableReference() {
        return dataTableReference;
    }

    public void setDataTableReference(DataTable dataTableReference) {
        this.dataTableReference = dataTableReference;
    }

    public boolean isDataTableEnabled() {
        return dataTableEnabled;
    }

    public void setDataTableEnabled(boolean dataTableEnabled) {
        this.dataTableEnabled = dataTableEnabled;
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    /**
     * The setter's parameter name differs from the field, so the bare assignment needs no this
     * qualifier.
     */
    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }
}
