/*
 * Groups data column dependencies and adds a DataTable, read from the DataTable child after the
 * inherited identifier and dependency list. It is the value type in CalculationSettings' column
 * dependency pairs, which getColumnDependencies(String) searches.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public class DataColumnCalculationDependencyCollection
        extends CalculationDependencyCollection<DataColumnCalculationDependency>
{
    /**
     * Stays null when the DataTable child is missing.
     */
    private DataTable dataTable;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // get dataTable
        MIRDOMElement dataTableObject = util.getChildFieldObject(element, "DataTable");
        if (dataTableObject != null)
        {
            this.dataTable = (DataTable) util.parseObject(dataTableObject);
        }
    }

    public DataTable getDataTable()
    {
        return dataTable;
    }

    public void setDataTable(DataTable dataTable)
    {
        this.dataTable = dataTable;
    }
}
