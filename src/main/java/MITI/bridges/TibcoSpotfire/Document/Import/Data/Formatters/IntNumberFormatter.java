package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats integer values; no field is read.
 */
public class IntNumberFormatter extends NumberFormatter
{
}
