/*
 * Binds the dependency type to DataSelection and is the value in CalculationSettings' data
 * selection pairs. All parsing is inherited from CalculationDependency.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelection;
import MITI.bridges.dom.MIRDOMElement;

public class DataSelectionCalculationDependency extends CalculationDependency<DataSelection>
{

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }

}
