/*
 * Abstract filter bound to one data column, which parse reads along a nested path: first the
 * DataColumn field element, then its Value child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumn;
import MITI.bridges.dom.MIRDOMElement;

public abstract class ColumnFilter extends FilterBase
{
	private DataColumn _DataColumn;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		// *** DataColumn
		MIRDOMElement dataColumnElement = util.getChildFieldObject(element, "DataColumn");
		// Both levels must exist. If either DataColumn or its Value child is missing, the column
		// field is left as it was, which is null on a new filter.
		if(dataColumnElement != null)
		{
			// The column itself is held in the nested Value field
			MIRDOMElement valueElement = util.getChildFieldObject(dataColumnElement, "Value");
			if(valueElement != null)
			{
				this._DataColumn = (DataColumn)util.parseObject(valueElement);
			}
		}
	}
	
	public DataColumn getDataColumn()
	{
		return this._DataColumn;
	}
	
	public void setDataColumn(DataColumn value)
	{
		this._DataColumn = value;
	}
}
