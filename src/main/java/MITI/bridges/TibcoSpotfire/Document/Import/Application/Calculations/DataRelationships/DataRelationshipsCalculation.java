/*
 * Calculation typed with the data-relationships settings and results classes; its parse adds
 * nothing and hands the whole element to the Calculation base parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataRelationshipsCalculation extends Calculation<DataRelationshipsCalculationSettings, DataRelationshipsCalculationResults>
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
