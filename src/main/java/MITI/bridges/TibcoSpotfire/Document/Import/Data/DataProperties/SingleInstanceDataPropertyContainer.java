/*
 * Parsing is inherited unchanged; parse just delegates to DataPropertyContainer for the owner and
 * the managed property dictionary.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class SingleInstanceDataPropertyContainer extends DataPropertyContainer {
    @Override
    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);
    }
}
