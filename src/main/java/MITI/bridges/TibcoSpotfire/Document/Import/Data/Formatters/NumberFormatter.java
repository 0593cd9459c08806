package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Base of the number formatters.
 */
public class NumberFormatter extends DataFormatterBase
{
}
