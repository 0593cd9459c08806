/*
 * Wraps a single internal columns result read from the ColumnsResult child. It is the value type
 * in the identifier-keyed pairs kept by CalculationResults.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ColumnsCalculationResult extends DocumentNode
{

    /**
     * Null until parse finds the ColumnsResult child.
     */
    private InternalColumnsCalculationResult columnsResult;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // get columnsResult
        MIRDOMElement columnsResultObject = util.getChildFieldObject(element, "ColumnsResult");
        if (columnsResultObject != null)
        {
            // A cast to a concrete class, so a child parsed as any other type throws
            // ClassCastException here.
            this.columnsResult = (InternalColumnsCalculationResult) util.parseObject(columnsResultObject);
        }
    }

    public InternalColumnsCalculationResult getColumnsResult()
    {
        return columnsResult;
    }

    public void setColumnsResult(InternalColumnsCalculationResult columnsResult)
    {
        this.columnsResult = columnsResult;
    }

}
