/*
 * List of Filter nodes tied to one data table and one selection provider. DocumentNodeListBase
 * parses the list content first. DataTable and SelectionProvider are then each looked up by field
 * name and parsed with util.parseObject, but only when present. On a fresh instance, either
 * reference stays null when its field is missing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSelectionProvider;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class FilterCollection extends DocumentNodeListBase<Filter>
{
	private DataTable _DataTable;
	private DataSelectionProvider _SelectionProvider;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** DataTable
		MIRDOMElement dataTableElement = util.getChildFieldObject(element, "DataTable");
		if(dataTableElement != null)
		{
			this._DataTable = (DataTable)util.parseObject(dataTableElement);
		}
		
		// *** SelectionProvider
		MIRDOMElement selectionProviderElement = util.getChildFieldObject(element, "SelectionProvider");
		if(selectionProviderElement != null)
		{
			// If the parsed object is of another type, this cast to DataSelectionProvider fails
			// with ClassCastException.
			this._SelectionProvider = (DataSelectionProvider)util.parseObject(selectionProviderElement);
		}
	}
	
	public DataTable getDataTable()
	{
		return this._DataTable;
	}
	
	public void setDataTable(DataTable value)
	{
		this._DataTable = value;
	}
	
	public DataSelectionProvider getSelectionProvider()
	{
		return this._SelectionProvider;
	}
	
	public void setSelectionProvider(DataSelectionProvider value)
	{
		this._SelectionProvider = value;
	}
}
