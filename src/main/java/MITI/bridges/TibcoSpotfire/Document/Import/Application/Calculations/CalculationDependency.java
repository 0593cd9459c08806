/*
 * Parses one calculation dependency: an identifier and the object depended on, both read from
 * optional children of the element. The Dependency child is dispatched on its recorded type name.
 * A persisted cross reference is kept only when that name also mentions a data column, and is
 * otherwise reported through the util. Any other type is parsed generically. Subclasses bind T to
 * the node kind, such as DataColumn or DataSelection.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.PersistedZombieCrossReference;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public abstract class CalculationDependency<T extends DocumentNode> extends DocumentNode
{

    private CalculationDependencyIdentifier identifier;
    /**
     * Declared as SystemObject so that it can hold either a normally parsed node or a
     * cross-reference placeholder.
     */
    private SystemObject dependency;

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
        // get Dependency Object
        MIRDOMElement dependencyObject = util.getChildFieldObject(element, "Dependency");
        if (dependencyObject != null)
        {
            // the dependency may be stored as a PersistedZombieCrossReference
            String objectType = util.getObjectType(dependencyObject);
            // Both tests are substring checks on the full type name, so a cross reference whose
            // type text also contains the data column type name takes the accepted branch.
            if (objectType.contains("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCrossReference"))
            {
                // only cross references to data columns are supported
                if (objectType.contains("Spotfire.Dxp.Data.DataColumn"))
                {
                    this.dependency = (PersistedZombieCrossReference) util.parseObject(dependencyObject);
                }
                else
                {
                    // report unsupported cross reference type
                    util.errorParsingObjectType(dependencyObject);
                }
            }
            else
            {
                this.dependency = util.parseObject(dependencyObject);
            }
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

    public SystemObject getDependency()
    {
        return dependency;
    }

    public void setDependency(SystemObject dependency)
    {
        this.dependency = dependency;
    }

}
