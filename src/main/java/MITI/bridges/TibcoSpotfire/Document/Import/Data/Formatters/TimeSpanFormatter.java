package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats time span values; no field is read.
 */
public class TimeSpanFormatter extends DataFormatterBase
{
}
