/*
 * A concrete table plot that adds nothing to TablePlotBase; its parse only runs the inherited
 * parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TablePlot extends TablePlotBase
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
	}
}
