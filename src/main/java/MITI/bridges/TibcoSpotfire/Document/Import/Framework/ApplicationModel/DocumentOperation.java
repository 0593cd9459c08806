/*
 * Concrete DocumentNode whose parse adds nothing, so parsing reads only the fields DocumentNode
 * and its ancestors read from the element.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class DocumentOperation extends DocumentNode
{
	public DocumentOperation()
	{
		super();
	}

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util) 
	{
		super.parse(parent, util);
	}

}
