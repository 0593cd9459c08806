/*
 * Base for calculation results that reads the ColumnResults child as a list of
 * identifier-to-column-result pairs. The child is accepted only when its recorded type names a
 * key-value pair of exactly these two types. Otherwise the util's key-value error path is taken
 * and the list keeps its earlier contents.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public abstract class CalculationResults extends DocumentNode
{

    /**
     * A list of pairs rather than a map keeps document order and allows an identifier to appear
     * more than once.
     */
    private List<KeyValuePair<CalculationResultsIdentifier, ColumnsCalculationResult>> columnResults = new ArrayList<KeyValuePair<CalculationResultsIdentifier, ColumnsCalculationResult>>();

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // get columnResults
        MIRDOMElement columnResultsObject = util.getChildFieldObject(element, "ColumnResults");
        if (columnResultsObject != null)
        {
            String objectType = util.getObjectType(columnResultsObject);
            // All three substrings must be present. For instance, a pair type whose value is some
            // other result class fails the third test and is reported instead of parsed.
            if (objectType.contains("System.Collections.Generic.KeyValuePair`2")
                    && objectType.contains("Spotfire.Dxp.Application.Calculations.CalculationResultsIdentifier")
                    && objectType.contains("Spotfire.Dxp.Application.Calculations.ColumnsCalculationResult"))
            {
                util.parseArrayOfKeyValuePairs(columnResultsObject, this.columnResults);
            }
            else
            {
                util.errorParsingKeyValuePairs(columnResultsObject);
            }
        }
    }

    public List<KeyValuePair<CalculationResultsIdentifier, ColumnsCalculationResult>> getColumnResults()
    {
        return columnResults;
    }

    public void setColumnResults(List<KeyValuePair<CalculationResultsIdentifier, ColumnsCalculationResult>> columnResults)
    {
        this.columnResults = columnResults;
    }

}
