/*
 * The results node for KMeansCalculation, with no fields of its own; column results come from
 * CalculationResults.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class KMeansCalculationResults extends CalculationResults
{

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }

}
