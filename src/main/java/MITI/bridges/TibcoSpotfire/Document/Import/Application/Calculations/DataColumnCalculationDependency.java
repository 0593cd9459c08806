/*
 * Binds the dependency type to DataColumn and adds nothing, leaving all parsing to
 * CalculationDependency, including its column-only cross reference branch.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.dom.MIRDOMElement;

public class DataColumnCalculationDependency extends CalculationDependency<DataColumn>
{

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
    }

}
