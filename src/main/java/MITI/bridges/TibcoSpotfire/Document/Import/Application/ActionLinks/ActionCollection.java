/*
 * Holds the list of DocumentOperation nodes read from an Actions field. Its parse adds no steps of
 * its own and only calls the generic list parsing in DocumentNodeList.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class ActionCollection extends DocumentNodeList<DocumentOperation> {

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);
  }

}
