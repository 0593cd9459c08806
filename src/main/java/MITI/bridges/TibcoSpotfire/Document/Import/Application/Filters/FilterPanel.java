/*
 * Panel that carries the active filtering scheme and a collection of table groups. After the Panel
 * fields are parsed, FilteringScheme and TableGroups are each fetched by field name and built by
 * util.parseObject, but only when the element holds them.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class FilterPanel extends Panel
{
	private FilteringScheme _FilteringScheme;
	private TableGroupCollection _TableGroups;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** FilteringScheme
		MIRDOMElement filteringSchemeElement = util.getChildFieldObject(element, "FilteringScheme");
		if(filteringSchemeElement != null)
		{
			this._FilteringScheme = (FilteringScheme)util.parseObject(filteringSchemeElement);
		}
		
		// *** TableGroups
		MIRDOMElement tableGroupsElement = util.getChildFieldObject(element, "TableGroups");
		if(tableGroupsElement != null)
		{
			// An absent TableGroups field keeps the previous value, which is null on a new panel;
			// a parsed object of the wrong type throws ClassCastException at the cast.
			this._TableGroups = (TableGroupCollection)util.parseObject(tableGroupsElement);
		}
	}
	
	public FilteringScheme getFilteringScheme()
	{
		return this._FilteringScheme;
	}
	
	public void setFilteringScheme(FilteringScheme value)
	{
		this._FilteringScheme = value;
	}
	
	public TableGroupCollection getTableGroups()
	{
		return this._TableGroups;
	}
	
	public void setTableGroups(TableGroupCollection value)
	{
		this._TableGroups = value;
	}
}
