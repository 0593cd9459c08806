/*
 * Settings for the data-relationships calculation, extending the base settings with one string,
 * ComparisonMethod, which is read from the element after the base fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.DataRelationships;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationSettings;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class DataRelationshipsCalculationSettings extends CalculationSettings
{
	private String _ComparisonMethod;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		// The base fields are parsed first; ComparisonMethod is then assigned on every parse with
		// whatever getFieldStringValue returns, so a later parse replaces any value set through
		// setComparisonMethod.
		super.parse(element, util);
		
		// *** ComparisonMethod
		this._ComparisonMethod = util.getFieldStringValue(element, "ComparisonMethod");
	}
	
	public String getComparisonMethod()
	{
		return this._ComparisonMethod;
	}
	
	public void setComparisonMethod(String value)
	{
		this._ComparisonMethod = value;
	}
}
