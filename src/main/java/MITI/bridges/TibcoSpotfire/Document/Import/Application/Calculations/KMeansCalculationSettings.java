/*
 * Adds the KMeans inputs to the shared calculation settings: a line chart matrix provider, a
 * target table, a maximum cluster count and a distance measure name. The two object children are
 * read only when present. The two scalar values are then taken straight from the element's field
 * values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

public class KMeansCalculationSettings extends CalculationSettings
{

    private LineChartMatrixProvider matrixProvider;
    private DataTable targetTable;
    /**
     * A primitive, so it holds 0 on a fresh instance; the value stored for an absent field is
     * whatever getFieldIntValue returns.
     */
    private int maxClusterCount;
    /**
     * Kept as the raw string from the document; it is not mapped to any fixed set of values here.
     */
    private String distanceMeasure;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // get matrixProvider
        MIRDOMElement matrixProviderObject = util.getChildFieldObject(element, "MatrixProvider");
        if (matrixProviderObject != null)
        {
            this.matrixProvider = (LineChartMatrixProvider) util.parseObject(matrixProviderObject);
        }
        // get TargetTable
        MIRDOMElement targetTableObject = util.getChildFieldObject(element, "TargetTable");
        if (targetTableObject != null)
        {
            this.targetTable = (DataTable) util.parseObject(targetTableObject);
        }
        // get maxClusterCount
        this.maxClusterCount = util.getFieldIntValue(element, "MaxClusterCount");
        // Get DistanceMeasure
        this.distanceMeasure = util.getFieldStringValue(element, "DistanceMeasure");
    }

    public LineChartMatrixProvider getMatrixProvider()
    {
        return matrixProvider;
    }

    public void setMatrixProvider(LineChartMatrixProvider matrixProvider)
    {
        this.matrixProvider = matrixProvider;
    }

    public DataTable getTargetTable()
    {
        return targetTable;
    }

    public void setTargetTable(DataTable targetTable)
    {
        this.targetTable = targetTable;
    }

    public int getMaxClusterCount()
    {
        return maxClusterCount;
    }

    public void setMaxClusterCount(int maxClusterCount)
    {
        this.maxClusterCount = maxClusterCount;
    }

    public String getDistanceMeasure()
    {
        return distanceMeasure;
    }

    public void setDistanceMeasure(String distanceMeasure)
    {
        this.distanceMeasure = distanceMeasure;
    }

}
