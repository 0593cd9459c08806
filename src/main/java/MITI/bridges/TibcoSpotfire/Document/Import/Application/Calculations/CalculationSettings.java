/*
 * Holds what a calculation depends on: one filter dependency collection and two identifier-keyed
 * lists, one of column dependency collections and one of data selection dependencies. parse reads
 * each from an optional child in turn. For the two list children it checks the recorded type name
 * before handing them to the util's key-value array parser, and reports a mismatch otherwise.
 * getColumnDependencies(String) then finds a column collection by its identifier's name.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public abstract class CalculationSettings extends DocumentNode
{

    /**
     * A single collection, not keyed, that stays null when the FilterDependencies child is absent.
     */
    private TableFilterSetCalculationDependencyCollection filterDependencies;
    /**
     * Both lists start empty, so a missing or mistyped child leaves an empty list on a fresh
     * instance rather than null.
     */
    private List<KeyValuePair<CalculationDependencyIdentifier, DataColumnCalculationDependencyCollection>> columnDependencies = new ArrayList<KeyValuePair<CalculationDependencyIdentifier, DataColumnCalculationDependencyCollection>>();
    private List<KeyValuePair<CalculationDependencyIdentifier, DataSelectionCalculationDependency>> dataSelectionDependencies = new ArrayList<KeyValuePair<CalculationDependencyIdentifier, DataSelectionCalculationDependency>>();

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // parse filterDependencies
        MIRDOMElement filterDependenciesObject = util.getChildFieldObject(element, "FilterDependencies");
        if (filterDependenciesObject != null)
        {
            this.filterDependencies = (TableFilterSetCalculationDependencyCollection) util.parseObject(filterDependenciesObject);
        }
        // parse columnDependencies
        MIRDOMElement columnDependenciesObject = util.getChildFieldObject(element, "ColumnDependencies");
        if (columnDependenciesObject != null)
        {
            String objectType = util.getObjectType(columnDependenciesObject);
            // The backtick-2 suffix marks a generic type with two type arguments. Together with
            // the two type-name checks, this requires a pair of identifier and column collection;
            // a pair with any other value type is reported, not parsed.
            if (objectType.contains("System.Collections.Generic.KeyValuePair`2")
                    && objectType.contains("Spotfire.Dxp.Application.Calculations.CalculationDependencyIdentifier")
                    && objectType.contains("Spotfire.Dxp.Application.Calculations.DataColumnCalculationDependencyCollection"))
            {
                util.parseArrayOfKeyValuePairs(columnDependenciesObject, this.columnDependencies);
            }
            else
            {
                // On this branch the list receives no entries.
                util.errorParsingKeyValuePairs(columnDependenciesObject);
            }
        }

        // parse dataSelectionDependencies
        MIRDOMElement dataSelectionDependenciesObject = util.getChildFieldObject(element, "DataSelectionDependencies");
        if (dataSelectionDependenciesObject != null)
        {
            String objectType = util.getObjectType(dataSelectionDependenciesObject);
            // The same three-part check as for column dependencies, with the data selection
            // dependency as the value type.
            if (objectType.contains("System.Collections.Generic.KeyValuePair`2")
                    && objectType.contains("Spotfire.Dxp.Application.Calculations.CalculationDependencyIdentifier")
                    && objectType.contains("Spotfire.Dxp.Application.Calculations.DataSelectionCalculationDependency"))
            {
                util.parseArrayOfKeyValuePairs(dataSelectionDependenciesObject, this.dataSelectionDependencies);
            }
            else
            {
                util.errorParsingKeyValuePairs(dataSelectionDependenciesObject);
            }
        }
    }

    public TableFilterSetCalculationDependencyCollection getFilterDependencies()
    {
        return filterDependencies;
    }

    public void setFilterDependencies(TableFilterSetCalculationDependencyCollection filterDependencies)
    {
        this.filterDependencies = filterDependencies;
    }

    public List<KeyValuePair<CalculationDependencyIdentifier, DataColumnCalculationDependencyCollection>> getColumnDependencies()
    {
        return columnDependencies;
    }

    public void setColumnDependencies(List<KeyValuePair<CalculationDependencyIdentifier, DataColumnCalculationDependencyCollection>> columnDependencies)
    {
        this.columnDependencies = columnDependencies;
    }

    public List<KeyValuePair<CalculationDependencyIdentifier, DataSelectionCalculationDependency>> getDataSelectionDependencies()
    {
        return dataSelectionDependencies;
    }

    public void setDataSelectionDependencies(List<KeyValuePair<CalculationDependencyIdentifier, DataSelectionCalculationDependency>> dataSelectionDependencies)
    {
        this.dataSelectionDependencies = dataSelectionDependencies;
    }

    /**
     * Returns the column dependency collection whose identifier has the given name, or null if none matches.
     */
    public DataColumnCalculationDependencyCollection getColumnDependencies(String name)
    {
        // A linear scan in list order that returns the first match, so with duplicate names the
        // earliest pair wins. For example, with pairs named "A", "B", "A" and name "A", the first
        // pair's value is returned.
        for (KeyValuePair<CalculationDependencyIdentifier, DataColumnCalculationDependencyCollection> pair : this.columnDependencies)
        {
            CalculationDependencyIdentifier key = pair.getKey();
            DataColumnCalculationDependencyCollection value = pair.getValue();
            // Pairs with a null key are skipped rather than compared.
            if (key != null)
            {
                // An exact, case-sensitive match on the identifier name. A null argument never
                // matches, because equals(null) is false.
                if (key.getName().equals(name))
                {
                    // The value may itself be null, which callers cannot tell apart from the null
                    // returned when nothing matches.
                    return value;
                }
            }
        }
        return null;
    }

}
