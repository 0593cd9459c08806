/*
 * Document node holding two optional children: a PersistentPlotView, and a Visual stored as
 * LineChart. parse reads the base node fields first, then looks up each child by field name and
 * builds it with util.parseObject only when that child is present. An absent child leaves its
 * field as it was, which is null on a fresh instance.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class NumericCrossMatrixProvider extends DocumentNode
{
	private PersistentPlotView _PersistentPlotView;
	private Visual _LineChart;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** PersistentPlotView
		MIRDOMElement persistentPlotViewElement = util.getChildFieldObject(element, "PersistentPlotView");
		if(persistentPlotViewElement != null)
		{
			// If parseObject yields an object of another type, this cast throws
			// ClassCastException.
			this._PersistentPlotView = (PersistentPlotView)util.parseObject(persistentPlotViewElement);
		}
		
		// *** LineChart
		MIRDOMElement lineChartElement = util.getChildFieldObject(element, "LineChart");
		if(lineChartElement != null)
		{
			this._LineChart = (Visual)util.parseObject(lineChartElement);
		}
	}
	
	public PersistentPlotView getPersistentPlotView()
	{
		return this._PersistentPlotView;
	}
	
	public void setPersistentPlotView(PersistentPlotView value)
	{
		this._PersistentPlotView = value;
	}
	
	public Visual getLineChart()
	{
		return this._LineChart;
	}
	
	public void setLineChart(Visual value)
	{
		this._LineChart = value;
	}
}
