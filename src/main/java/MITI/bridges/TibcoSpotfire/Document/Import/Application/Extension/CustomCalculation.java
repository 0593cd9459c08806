/*
 * Abstract base for extension calculations that leaves the settings and results type parameters
 * open to subclasses, each bounded by the base settings and results classes. Its parse only
 * forwards to Calculation, so subclasses read their own fields after calling super.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationResults;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public abstract class CustomCalculation<TSettings extends CalculationSettings, TResults extends CalculationResults> extends Calculation<TSettings, TResults>
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
