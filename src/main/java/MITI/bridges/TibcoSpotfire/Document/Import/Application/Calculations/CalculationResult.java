/*
 * Parses one calculation result: a results identifier and a result node of the column-producer
 * type T. Each is read only when its child element exists.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class CalculationResult<T extends DataColumnProducer> extends DocumentNode
{
    private CalculationResultsIdentifier identifier;
    /**
     * Bound per subclass; InternalColumnsCalculationResult fixes it to CalculationColumnProducer.
     */
    private T resultNode;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // get Identifier
        MIRDOMElement identifierObject = util.getChildFieldObject(element, "Identifier");
        if (identifierObject != null)
        {
            this.identifier = (CalculationResultsIdentifier) util.parseObject(identifierObject);
        }

        MIRDOMElement resultNodeObject = util.getChildFieldObject(element, "ResultNode");
        if (resultNodeObject != null)
        {
            // Under erasure this cast checks only DataColumnProducer, so the exact subclass bound
            // to T is not verified at this point.
            this.resultNode = (T) util.parseObject(resultNodeObject);
        }
    }

    public CalculationResultsIdentifier getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(CalculationResultsIdentifier identifier)
    {
        this.identifier = identifier;
    }

    public T getResultNode()
    {
        return resultNode;
    }

    public void setResultNode(T resultNode)
    {
        this.resultNode = resultNode;
    }

}
