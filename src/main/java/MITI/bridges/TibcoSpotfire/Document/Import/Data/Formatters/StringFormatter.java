package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats string values; no field is read.
 */
public class StringFormatter extends DataFormatterBase
{
}
