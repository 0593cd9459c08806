/*
 * Reads annotations keyed by GUID. Parsing runs the DocumentNode base parse, then looks for an
 * Items child; with no such child the list stays its initial empty ArrayList.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class AnnotationCollection extends DocumentNode {
    private List<KeyValuePair<SystemGuid, Annotation>> items = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement itemsXml = domUtil.getChildFieldObject(xml,  "Items");
        if (itemsXml != null) {
            String types = domUtil.getObjectType(itemsXml);
            // The declared type string must name all three of KeyValuePair`2, System.Guid and the
            // Annotation type. If any one is missing, for example in a pair keyed by
            // System.String, the error handler is called instead and this method adds no entries.
            if (types.contains("System.Collections.Generic.KeyValuePair`2") &&
                    types.contains("System.Guid") &&
                    types.contains("Spotfire.Dxp.Application.Annotation")) {
                domUtil.parseArrayOfKeyValuePairs(itemsXml, this.items);
            } else {
                domUtil.errorParsingKeyValuePairs(itemsXml);
            }

        }
    }

    public List<KeyValuePair<SystemGuid, Annotation>> getItems() { return this.items; }

    public void setItems(List<KeyValuePair<SystemGuid, Annotation>> items) { this.items = items; }
}
