/*
 * Typed list of ActionLink nodes. Its parse only calls the generic DocumentNodeList parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class ActionLinkCollection extends DocumentNodeList<ActionLink> {

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);
  }

}
