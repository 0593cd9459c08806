package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats a day of the week; no field is read.
 */
public class DayOfWeekFormatter extends DatePartFormatter
{
}
