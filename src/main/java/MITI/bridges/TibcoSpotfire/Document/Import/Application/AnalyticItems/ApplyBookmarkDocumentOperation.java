/*
 * Parses a bookmark operation that refers to its bookmark by identifier. The base fields are read,
 * and the optional BookmarkId child field is parsed into a SystemGuid kept for the getter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.AnalyticItems;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class ApplyBookmarkDocumentOperation extends DocumentOperation {
  private SystemGuid bookmarkId;

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    MIRDOMElement field = dom.getChildFieldObject(node, "BookmarkId");
    // When BookmarkId is missing, bookmarkId keeps its earlier value, which is null on a new
    // object. A non-SystemGuid result makes the cast throw ClassCastException.
    if (field != null) {
      bookmarkId = (SystemGuid) dom.parseObject(field);
    }

    // Components and FilterApplyMode are looked up but not read
    if (dom.getChildFieldObject(node, "Components") != null) {}
    if (dom.getChildFieldObject(node, "FilterApplyMode") != null) {}

  }

  public SystemGuid getBookmarkId () {
    return bookmarkId;
  }

  public void setBookmarkId (SystemGuid bookmarkId) {
    this.bookmarkId = bookmarkId;
  }

}
