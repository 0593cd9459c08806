/*
 * Parses an operation that targets a page. It reads the base fields, then turns the optional Page
 * child field into a Page object kept for the getter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.dom.MIRDOMElement;

public class GotoPageDocumentOperation extends DocumentOperation {
  private Page page;

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    MIRDOMElement field = dom.getChildFieldObject(node, "Page");
    // The cast throws ClassCastException if parseObject yields a non-Page object. When the field
    // is missing, page stays null.
    if (field != null) {
      page = (Page) dom.parseObject(field);
    }
  }

  public Page getPage () {
    return page;
  }

  public void setPage (Page page) {
    this.page = page;
  }

}
