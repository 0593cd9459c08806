/*
 * Output subtype whose parse adds nothing; all its state comes from DataFunctionOutput's parse of
 * "OutputMappingImpl".
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class PropertyOutput extends DataFunctionOutput
{
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
	}
}
