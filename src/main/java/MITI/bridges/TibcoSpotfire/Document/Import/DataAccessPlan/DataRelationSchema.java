/*
 * Builds a relation between a left and a right table from one XML element. The name and both table
 * names come from attributes. Each ColumnPair child becomes a ColumnPair object holding its Left
 * and Right attribute values.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="DataRelationSchema">
public class DataRelationSchema
	extends
		BaseRelation
{
	private java.util.List<ColumnPair> _columnsPairs = new java.util.ArrayList<ColumnPair>();

	/**
	 *  Initializes a new instance of the Datarelationschema class.
	 * 
	 * **********************************************
	 */
	public DataRelationSchema(MIRDOMElement element)
	{
		setName(element.getAttribute("Name"));
		setLeftTable(element.getAttribute("LeftTable"));
		setRightTable(element.getAttribute("RightTable"));

		// Parse the column pairs.
		MIRDOMElement cp = element.getFirstElement("ColumnPairs");
		// Without a ColumnPairs element the pair list stays empty, never null, so callers can
		// iterate it directly.
		if (cp != null)
		{
			for (MIRDOMElement columnElements : (java.util.List<MIRDOMElement>)cp.getElements("ColumnPair"))
			{
				ColumnPair columnPair = new ColumnPair();
				columnPair.leftColumn = columnElements.getAttribute("Left");
				columnPair.rightColumn  = columnElements.getAttribute("Right");
				_columnsPairs.add(columnPair);
			}
		}
	}

	public java.util.List<ColumnPair> getColumnPairs()
	{
		return _columnsPairs;
	}
}
