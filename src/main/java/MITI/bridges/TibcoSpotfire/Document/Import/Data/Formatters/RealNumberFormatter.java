package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats real values; no field is read.
 */
public class RealNumberFormatter extends NumberFormatter
{
}
