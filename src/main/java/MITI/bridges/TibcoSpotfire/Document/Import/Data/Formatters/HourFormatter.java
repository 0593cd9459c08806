package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats an hour; no field is read.
 */
public class HourFormatter extends DatePartFormatter
{
}
