package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats a month; no field is read.
 */
public class MonthFormatter extends DatePartFormatter
{
}
