package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats date and time values; no field is read.
 */
public class DateTimeFormatter extends DataFormatterBase
{
}
