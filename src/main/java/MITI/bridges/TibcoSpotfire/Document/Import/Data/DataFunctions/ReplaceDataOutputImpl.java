/*
 * Output implementation for replacing data. After the base output parse it reads two optional
 * object children: "TableReference" as a DataTable and "ProducerToReplaceReference" as a
 * SystemObject. Each goes through domUtil.parseObject and a cast, so an absent child leaves its
 * field null and an object of another type raises ClassCastException.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ReplaceDataOutputImpl extends DataFunctionOutputImpl
{
	private DataTable tableReference;
	/**
	 * Typed only as SystemObject, so callers need to check its concrete type before using
	 * type-specific members.
	 */
	private SystemObject producerToReplaceReference;
	
	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);
		
		MIRDOMElement tableElement = domUtil.getChildFieldObject(element, "TableReference");
		if(tableElement != null)
		{
			tableReference = (DataTable)domUtil.parseObject(tableElement);
		}
		
		MIRDOMElement producerElement = domUtil.getChildFieldObject(element, "ProducerToReplaceReference");
		if(producerElement != null)
		{
			producerToReplaceReference = (SystemObject)domUtil.parseObject(producerElement);
		}
	}
	
	public DataTable getTableReference()
	{
		return tableReference;
	}
	public void setTableReference(DataTable tableReference)
	{
		this.tableReference = tableReference;
	}
	public SystemObject getProducerToReplaceReference()
	{
		return producerToReplaceReference;
	}
	public void setProducerToReplaceReference(SystemObject producerToReplaceReference)
	{
		this.producerToReplaceReference = producerToReplaceReference;
	}	
}
