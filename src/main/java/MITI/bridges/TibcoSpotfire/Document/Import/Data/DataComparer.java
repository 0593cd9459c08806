package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Base of the column value comparers; it reads no fields of its own.
 */
public class DataComparer extends SystemObject
{
	/**
	 * Reads the SystemObject base only; any comparison options in the document are skipped.
	 */
	@Override
	public void parse(MIRDOMElement ele, DOMUtil factory) 
	{
		super.parse(ele, factory);
	}
}
