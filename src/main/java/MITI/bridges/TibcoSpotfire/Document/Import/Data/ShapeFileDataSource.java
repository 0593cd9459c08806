/*
 * A FileDataSource type with no fields of its own; parse delegates entirely to the FileDataSource
 * parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Import.FileDataSource;
import MITI.bridges.dom.MIRDOMElement;

public class ShapeFileDataSource extends FileDataSource {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
	}
}
