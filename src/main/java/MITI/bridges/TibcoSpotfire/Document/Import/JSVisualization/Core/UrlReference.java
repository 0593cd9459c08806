package MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core;

import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;

/**
 * Value of a ContentRepository entry; nothing reads it, so no field is read.
 */
public class UrlReference extends SystemObject {
}
