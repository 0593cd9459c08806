/*
 * A data type conversion that reads nothing beyond the inherited DataType; only the class tells it
 * apart.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.ConversionExpressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class StringToNumericConversion extends ChangeDataTypeConversion
{
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory)
	{
		super.parse(ele, factory);
		
	}
}
