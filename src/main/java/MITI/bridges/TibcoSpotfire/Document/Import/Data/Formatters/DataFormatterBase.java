package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;

/**
 * Base of the formatters; a Formatter property value is recognised by this type only.
 */
public class DataFormatterBase extends SystemObject
{
}
