/*
 * Collection of TableFilterSetCalculationDependency items, typed through the
 * CalculationDependencyCollection generic; parse adds nothing beyond the base collection parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TableFilterSetCalculationDependencyCollection extends CalculationDependencyCollection<TableFilterSetCalculationDependency>
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
