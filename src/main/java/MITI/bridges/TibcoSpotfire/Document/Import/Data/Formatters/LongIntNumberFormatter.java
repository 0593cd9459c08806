package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats long integer values; no field is read.
 */
public class LongIntNumberFormatter extends NumberFormatter
{
}
