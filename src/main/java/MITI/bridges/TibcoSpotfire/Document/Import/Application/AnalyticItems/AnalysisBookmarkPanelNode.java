/*
 * Panel type for the bookmark panel. Its parse adds nothing to the Panel parsing it calls.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.AnalyticItems;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Panel;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class AnalysisBookmarkPanelNode extends Panel {

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);
  }

}
