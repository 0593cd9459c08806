/*
 * Parses a group of calculation dependencies that share one identifier: the optional Identifier
 * child, plus an optional Dependencies array whose items are parsed into a list of T. Subclasses
 * such as the data column collection read their own children after this parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public abstract class CalculationDependencyCollection<T extends CalculationDependency<?>> extends DocumentNode
{
    private CalculationDependencyIdentifier identifier;
    /**
     * Starts empty rather than null, so a missing Dependencies child leaves an empty list that
     * callers can iterate without a null check.
     */
    private List<T> dependencies = new ArrayList<T>();

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // get Identifier
        MIRDOMElement identifierObject = util.getChildFieldObject(element, "Identifier");
        if (identifierObject != null)
        {
            this.identifier = (CalculationDependencyIdentifier) util.parseObject(identifierObject);
        }  
        // get dependencies
        MIRDOMElement dependenciesObject = util.getChildFieldObject(element, "Dependencies");
        if (dependenciesObject != null)
        {
            // Fills the list currently held in the field, so a list set earlier through
            // setDependencies is the one filled.
            util.parseArray(dependenciesObject, this.dependencies);
        }
    }

    public CalculationDependencyIdentifier getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(CalculationDependencyIdentifier identifier)
    {
        this.identifier = identifier;
    }

    public List<T> getDependencies()
    {
        return dependencies;
    }
    
    public void setDependencies(List<T> dependencies)
    {
        this.dependencies = dependencies;
    }
    
}
