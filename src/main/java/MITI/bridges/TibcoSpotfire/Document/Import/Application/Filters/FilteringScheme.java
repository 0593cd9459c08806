/*
 * Filtering scheme made of a list of FilterCollection nodes plus one DataFilteringSelection. The
 * base list parse runs first. DataSelection is then read by field name and parsed only when
 * present; otherwise the field keeps its prior value.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFilteringSelection;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class FilteringScheme extends DocumentNodeList<FilterCollection>
{
	private DataFilteringSelection _DataSelection;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** DataSelection
		MIRDOMElement dataSelectionElement = util.getChildFieldObject(element, "DataSelection");
		if(dataSelectionElement != null)
		{
			this._DataSelection = (DataFilteringSelection)util.parseObject(dataSelectionElement);
		}
	}
	
	public DataFilteringSelection getDataSelection()
	{
		return this._DataSelection;
	}
	
	public void setDataSelection(DataFilteringSelection value)
	{
		this._DataSelection = value;
	}
}
