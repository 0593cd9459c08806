package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Key of a calculation result; its values are not read.
 */
public class CalculationResultsIdentifier extends SystemObject
{
    /**
     * Reads the base fields only, so nothing beyond SystemObject is kept for a result key.
     */
    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }

}
