/*
 * Has no fields of its own. Its parse only runs the shared FileDataSource parse of path, flags and
 * extra paths.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * SbdfFileDataSource
 */
public class SbdfFileDataSource extends FileDataSource {

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);
    }
}
