/*
 * Base for null-replacement conversions; its parsing adds nothing to ConversionExpression.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ReplaceNullValuesConversion extends ConversionExpression
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
	}
}
