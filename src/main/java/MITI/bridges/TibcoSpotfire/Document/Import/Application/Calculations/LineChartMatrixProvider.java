/*
 * Ties a numeric cross matrix provider and a line chart to an annotation string, all read from the
 * element; KMeansCalculationSettings holds one as its matrix provider. The children are read in
 * order: cross reader, line chart, annotation.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.LineChart;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class LineChartMatrixProvider extends DocumentNode
{

    /**
     * Read from the CrossReader child; stays null when that child is missing.
     */
    private NumericCrossMatrixProvider crossReader;
    private LineChart lineChart;
    private String annotation;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // parse crossReader
        MIRDOMElement crossReaderObject = util.getChildFieldObject(element, "CrossReader");
        if (crossReaderObject != null)
        {
            this.crossReader = (NumericCrossMatrixProvider) util.parseObject(crossReaderObject);
        }
        // parse lineChart
        MIRDOMElement lineChartObject = util.getChildFieldObject(element, "LineChart");
        if (lineChartObject != null)
        {
            // A cast to a concrete class, so a child parsed as another type throws
            // ClassCastException here.
            this.lineChart = (LineChart) util.parseObject(lineChartObject);
        }
        // parse annotation
        this.annotation = util.getFieldStringValue(element, "Annotation");
    }

    public LineChart getLineChart()
    {
        return lineChart;
    }
    
    public void setLineChart(LineChart lineChart)
    {
        this.lineChart = lineChart;
    }
    
    public String getAnnotation()
    {
        return annotation;
    }
    
    public void setAnnotation(String annotation)
    {
        this.annotation = annotation;
    }

    public NumericCrossMatrixProvider getCrossReader()
    {
        return crossReader;
    }

    public void setCrossReader(NumericCrossMatrixProvider crossReader)
    {
        this.crossReader = crossReader;
    }

}
