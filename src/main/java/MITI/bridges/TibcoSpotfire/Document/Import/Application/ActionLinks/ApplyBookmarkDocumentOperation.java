/*
 * Parses a bookmark operation. The base fields are read, and the Bookmark child field is looked up
 * but nothing from it is kept, so the object holds only base-node data.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.dom.MIRDOMElement;

public class ApplyBookmarkDocumentOperation extends DocumentOperation {

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    MIRDOMElement field = dom.getChildFieldObject(node, "Bookmark");
    if (field != null) {
      // the bookmark content is not read
    }
  }

}
