/*
 * Results type paired with the data-relationships calculation; parse only forwards to
 * CalculationResults, so it reads no fields of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationResults;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataRelationshipsCalculationResults extends CalculationResults
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
