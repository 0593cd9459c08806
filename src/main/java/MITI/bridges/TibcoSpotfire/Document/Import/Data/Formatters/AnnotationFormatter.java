package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

/**
 * Formats annotation values; no field is read.
 */
public class AnnotationFormatter extends DataFormatterBase
{
}
