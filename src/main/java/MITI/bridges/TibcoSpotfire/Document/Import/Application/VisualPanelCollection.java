/*
 * Typed list of VisualPanel nodes. Its parse does no more than the generic DocumentNodeList
 * parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Layout.VisualPanel;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class VisualPanelCollection extends DocumentNodeList<VisualPanel> {

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);
  }

}
