package MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions;

import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;

/**
 * Key of the QualifiedNameMapper's column and hierarchy pairs; only its presence is used, so no
 * field is read.
 */
public class QualifiedName extends SystemObject {
}
