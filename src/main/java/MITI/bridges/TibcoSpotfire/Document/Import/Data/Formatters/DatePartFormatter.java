package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Base of the formatters of one date part.
 */
public class DatePartFormatter extends DataFormatterBase
{
}
