/*
 * Collection of filtering schemes with a separate reference to the default scheme, which is parsed
 * from its own DefaultFilteringScheme field after the list items.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class FilteringSchemeCollection extends DocumentNodeListBase<FilteringScheme>
{
	private FilteringScheme _DefaultFilteringScheme;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** DefaultFilteringScheme
		MIRDOMElement defaultFilteringSchemeElement = util.getChildFieldObject(element, "DefaultFilteringScheme");
		// The default is parsed here as a separate object, and nothing in this code links it to an
		// entry of the list. When the field is absent it stays null on a fresh collection.
		if(defaultFilteringSchemeElement != null)
		{
			this._DefaultFilteringScheme = (FilteringScheme)util.parseObject(defaultFilteringSchemeElement);
		}
	}
	
	public FilteringScheme getDefaultFilteringScheme()
	{
		return this._DefaultFilteringScheme;
	}
	
	public void setDefaultFilteringScheme(FilteringScheme value)
	{
		this._DefaultFilteringScheme = value;
	}
}
