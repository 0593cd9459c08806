/*
 * Reads a reference-curve fitting model from a DOM element and holds the result. parse first lets
 * FittingModel read the shared part. It then looks up child elements for four expression-text
 * nodes, a data table reference and a name mapper, and reads the DataTableEnabled flag. Each child
 * found is turned into an object by util.parseObject and cast to the field's type. Getters and
 * setters expose the parsed values afterwards.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceCurveFittingModel extends FittingModel {

    private PreprocessorNode expressionTexts;
    private PreprocessorNode beginExpressionTexts;
    private PreprocessorNode endExpressionTexts;
    private PreprocessorNode tableDetailItemsExpressionTexts;
    private boolean dataTableEnabled;
    private SystemObject dataTableReference;
    private NameMapper nameMapper;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util){
        // The base parse runs first so the inherited FittingModel state is filled in before this
        // subclass adds its own fields.
        super.parse(element,util);

        MIRDOMElement characteristics;

        // Each lookup reuses one variable. A null result means the child is absent, and the
        // matching field then keeps its previous value, which is null on a freshly built object.
        characteristics = util.getChildFieldObject(element,"ExpressionTexts");
        // If parseObject returns something other than a PreprocessorNode, the cast throws
        // ClassCastException and parse stops, leaving the later fields unread.
        if(characteristics != null) this.expressionTexts = (PreprocessorNode)util.parseObject(characteristics);

        characteristics = util.getChildFieldObject(element,"BeginExpressionTexts");
        if(characteristics != null) this.beginExpressionTexts = (PreprocessorNode)util.parseObject(characteristics);

        characteristics = util.getChildFieldObject(element,"EndExpressionTexts");
        if(characteristics != null) this.endExpressionTexts = (PreprocessorNode)util.parseObject(characteristics);

        characteristics = util.getChildFieldObject(element,"DataTableDetailItemsExpressionTexts");
        if(characteristics != null) this.tableDetailItemsExpressionTexts = (PreprocessorNode)util.parseObject(characteristics);

        characteristics = util.getChildFieldObject(element,"DataTableReference");
        // No cast is applied here, so any SystemObject is accepted. ReferenceLineFittingModel
        // instead casts the same child to DataTable.
        if(characteristics != null) this.dataTableReference = util.parseObject(characteristics);

        // This is read as a plain field value rather than a child object, so it is assigned on
        // every call with no null check.
        this.dataTableEnabled = util.getFieldBooleanValue(element,"DataTableEnabled");

        characteristics = util.getChildFieldObject(element,"NameMapper");
        // The name mapper is read last. A failed cast on any earlier child therefore leaves it
        // unset.
        if(characteristics != null) this.nameMapper = (NameMapper)util.parseObject(characteristics);
    }

    public PreprocessorNode getExpressionTexts() {
        return expressionTexts;
    }

    public void setExpressionTexts(PreprocessorNode expressionTexts) {
        this.expressionTexts = expressionTexts;
    }

    public PreprocessorNode getTableDetailItemsExpressionTexts() {
        return tableDetailItemsExpressionTexts;
    }

    public void setTableDetailItemsExpressionTexts(PreprocessorNode tableDetailItemsExpressionTexts) {
        this.tableDetailItemsExpressionTexts = tableDetailItemsExpressionTexts;
    }

    public PreprocessorNode getBeginExpressionTexts() {
        return beginExpressionTexts;
    }

    public void setBeginExpressionTexts(PreprocessorNode beginExpressionTexts) {
        this.beginExpressionTexts = beginExpressionTexts;
    }

    public PreprocessorNode getEndExpressionTexts() {
        return endExpressionTexts;
    }

    public void setEndExpressionTexts(PreprocessorNode endExpressionTexts) {
        this.endExpressionTexts = endExpressionTexts;
    }

    public boolean isDataTableEnabled() {
        return dataTableEnabled;
    }

    public void setDataTableEnabled(boolean dataTableEnabled) {
        this.dataTableEnabled = dataTableEnabled;
    }

    public NameMapper getNameMapper() {
        return nameMapper;
    }

    public void setNameMapper(NameMapper nameMapper) {
        this.nameMapper = nameMapper;
    }

    public SystemObject getDataTableReference() {
        return dataTableReference;
    }

    public void setDataTableReference(SystemObject dataTableReference) {
        this.dataTableReference = dataTableReference;
    }
}
