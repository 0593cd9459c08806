/*
 * Sparkline miniature visualization with separate x and y axes, each read from its optional XAxis
 * or YAxis child after the shared miniature fields are parsed.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Miniatures;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class SparklineMiniatureVisualization extends MiniatureVisualization {
	private SparklineXAxis xAxis;
	private SparklineYAxis yAxis;

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		MIRDOMElement childElement = util.getChildFieldObject(element, "XAxis");
		if (childElement != null) {
			this.xAxis = (SparklineXAxis)util.parseObject(childElement);
		}
		MIRDOMElement element1 = util.getChildFieldObject(element, "YAxis");
		if (element1 != null) {
			this.yAxis = (SparklineYAxis)util.parseObject(element1);
		}
	}

	/**
	 * Accessor names keep a lowercase x and y after get and set, so callers must spell them
	 * getxAxis, setxAxis, getyAxis and setyAxis.
	 */
	public SparklineXAxis getxAxis() {
		return this.xAxis;
	}
	public void setxAxis( SparklineXAxis value ) {
		this.xAxis = value;
	}
	public SparklineYAxis getyAxis() {
		return this.yAxis;
	}
	public void setyAxis( SparklineYAxis value ) {
		this.yAxis = value;
	}
}
