/*
 * Binds the generic Calculation to the KMeans settings and results types; all parsing comes from
 * Calculation.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class KMeansCalculation extends Calculation<KMeansCalculationSettings, KMeansCalculationResults>
{

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }

}
