/*
 * Calculation dependency whose generic target is a FilterCollection; it declares no fields, and
 * parse simply runs the CalculationDependency base parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilterCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TableFilterSetCalculationDependency extends CalculationDependency<FilterCollection>
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
