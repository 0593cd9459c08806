/*
 * Reads one action link node. After the base node parse, it looks up the Actions child field and
 * parses it into an ActionCollection, which the getter then exposes.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ActionLink extends DocumentNode {
  private ActionCollection actions; //:List<DocumentOperation>

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    MIRDOMElement field = dom.getChildFieldObject(node, "Actions");
    // If the document has no Actions field, the field keeps its earlier value, which is null on a
    // freshly built object.
    if (field != null) {
      actions = (ActionCollection) dom.parseObject(field);
    }
  }

  public ActionCollection getActions () {
    return actions;
  }

  public void setActions (ActionCollection actions) {
    this.actions = actions;
  }

}
