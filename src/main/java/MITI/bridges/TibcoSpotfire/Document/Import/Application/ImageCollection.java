/*
 * Reads embedded images keyed by string. After the base parse it looks for an Items child and, if
 * found, checks its declared type before filling the list of string-to-resource pairs. Without
 * Items the list stays its initial empty ArrayList.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ImmutableEmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class ImageCollection extends DocumentNode {
    private List<KeyValuePair<SystemString, ImmutableEmbeddedResource>> items = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement itemsXml = domUtil.getChildFieldObject(xml,  "Items");
        if (itemsXml != null) {
            String types = domUtil.getObjectType(itemsXml);
            // KeyValuePair`2, System.String and ImmutableEmbeddedResource must all appear in the
            // type string. A pair keyed by System.Guid, say, fails the String test, so it goes to
            // the error handler and no entries are added.
            if (types.contains("System.Collections.Generic.KeyValuePair`2") &&
                    types.contains("System.String") &&
                    types.contains("Spotfire.Dxp.Framework.Persistence.ImmutableEmbeddedResource")) {
                domUtil.parseArrayOfKeyValuePairs(itemsXml, this.items);
            } else {
                domUtil.errorParsingKeyValuePairs(itemsXml);
            }

        }
    }

    public List<KeyValuePair<SystemString, ImmutableEmbeddedResource>> getItems() { return this.items; }

    public void setItems(List<KeyValuePair<SystemString, ImmutableEmbeddedResource>> items) { this.items = items; }
}
