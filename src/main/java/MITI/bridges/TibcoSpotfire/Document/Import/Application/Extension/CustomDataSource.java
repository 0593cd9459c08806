/*
 * Concrete data source for extensions with no fields of its own; parse defers entirely to
 * DataSource.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.dom.MIRDOMElement;

public class CustomDataSource extends DataSource
{
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
