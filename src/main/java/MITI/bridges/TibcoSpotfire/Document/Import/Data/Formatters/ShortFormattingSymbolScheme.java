package MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters;

import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;

/**
 * Symbols used for short number formats; no field is read.
 */
public class ShortFormattingSymbolScheme extends SystemObject
{
}
