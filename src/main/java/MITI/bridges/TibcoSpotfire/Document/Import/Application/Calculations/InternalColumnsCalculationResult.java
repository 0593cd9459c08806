/*
 * A result whose node type is fixed to CalculationColumnProducer. ColumnsCalculationResult holds
 * one, and it parses nothing beyond its base.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers.CalculationColumnProducer;
import MITI.bridges.dom.MIRDOMElement;

public class InternalColumnsCalculationResult extends CalculationResult<CalculationColumnProducer>
{

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }
}
