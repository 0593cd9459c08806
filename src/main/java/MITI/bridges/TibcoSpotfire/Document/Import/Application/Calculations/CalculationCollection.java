/*
 * A list node of Data-package calculation objects, not this package's generic Calculation. All
 * parsing is left to the generic list base.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class CalculationCollection extends DocumentNodeListBase<MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation>
{
    
    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }
}
