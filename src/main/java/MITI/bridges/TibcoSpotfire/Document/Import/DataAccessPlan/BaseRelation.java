/*
 * Holds the name and the left and right table names shared by relation subclasses such as
 * DataRelationSchema; with no constructor, each field stays null until its setter runs.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

public abstract class BaseRelation
{
	private String _name;
	private String _leftTable;
	private String _rightTable;

	public String getName()
	{
		return _name;
	}

	public void setName(String value)
	{
		_name = value;
	}

	public String getLeftTable()
	{
		return _leftTable;
	}

	public void setLeftTable(String value)
	{
		_leftTable = value;
	}

	public String getRightTable()
	{
		return _rightTable;
	}

	public void setRightTable(String value)
	{
		_rightTable = value;
	}
}
