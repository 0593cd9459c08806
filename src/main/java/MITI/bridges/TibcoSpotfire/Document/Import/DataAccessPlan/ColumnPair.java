/*
 * Plain mutable holder matching one left column name to one right column name.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

public class ColumnPair
{
	public String leftColumn;
	public String rightColumn;
}
