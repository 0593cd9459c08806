/*
 * Reads the visuals of a container. The Items array is parsed into a list of Visual objects, and
 * the CurrentVisual field is parsed separately into its own reference. Both are then offered
 * through getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class VisualCollection extends DocumentNode {
  /**
   * Starts as an empty list, so getItems returns a list rather than null even when the document
   * has no Items field.
   */
  private List<Visual> items = new ArrayList<Visual>();   
  private Visual currentVisual;

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    MIRDOMElement field = dom.getChildFieldObject(node, "Items");
    if (field != null) {
      // parseArray is handed the existing list to fill rather than returning a new one.
      dom.parseArray(field, items);
    }

    field = dom.getChildFieldObject(node, "CurrentVisual");
    if (field != null) {
      currentVisual = (Visual) dom.parseObject(field);
    }
  }

  public List<Visual> getItems () {
    return items;
  }

  public void setItems(List<Visual> items) {
    this.items = items;
  }

  public Visual getCurrentVisual () {
    return currentVisual;
  }

  public void setCurrentVisual (Visual currentVisual) {
    this.currentVisual = currentVisual;
  }

}
