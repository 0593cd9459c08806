package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats decimal (currency) values; no field is read.
 */
public class DecimalNumberFormatter extends NumberFormatter
{
}
