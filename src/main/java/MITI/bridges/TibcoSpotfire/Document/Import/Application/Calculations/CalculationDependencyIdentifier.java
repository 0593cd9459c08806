package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Names a dependency of a calculation; settings look their column dependencies up by this name.
 */
public class CalculationDependencyIdentifier extends SystemObject
{
    private String name;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // Only Name is read beyond the base fields; it stays null until parse has run.
        this.name = util.getFieldStringValue(element, "Name");
    }

    public String getName()
    {
        return name;
    }

}
