/*
 * Parses an operation that targets a visual. It reads the base fields, then parses the optional
 * Visual child field into a Visual object for the getter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.dom.MIRDOMElement;

public class GotoVisualDocumentOperation extends DocumentOperation {
  private Visual visual;

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    MIRDOMElement field = dom.getChildFieldObject(node, "Visual");
    // When Visual is absent, visual stays unset. A parsed object of another type makes the cast
    // throw ClassCastException.
    if (field != null) {
      visual = (Visual) dom.parseObject(field);
    }
  }

  public Visual getVisual () {
    return visual;
  }

  public void setVisual (Visual visual) {
    this.visual = visual;
  }

}
