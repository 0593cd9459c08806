/*
 * Document node wrapping one FilterBase, read from the FilterBase field after the base node
 * fields, so any concrete filter subclass can sit behind this single type.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class Filter extends DocumentNode
{
	private FilterBase _FilterBase;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** FilterBase
		MIRDOMElement filterBaseElement = util.getChildFieldObject(element, "FilterBase");
		if(filterBaseElement != null)
		{
			// When the field is absent the wrapped filter stays null, so callers of getFilterBase
			// must allow for null.
			this._FilterBase = (FilterBase)util.parseObject(filterBaseElement);
		}
	}
	
	public FilterBase getFilterBase()
	{
		return this._FilterBase;
	}
	
	public void setFilterBase(FilterBase value)
	{
		this._FilterBase = value;
	}
}
