/*
 * Holds one stored curve fit outcome, which FittingModel pairs with a CategoryKey in its manual
 * results list. Parsing reads the inherited SystemObject state first, then the integer Category
 * field.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class CurveFitResult extends SystemObject {

  /**
   * Integer code taken from the Category field; this class gives its values no meaning.
   */
  private int category;

  public void parse(MIRDOMElement e, DOMUtil domUtil) {
    
    super.parse(e, domUtil);
    
    category = domUtil.getFieldIntValue(e, "Category");
    
    MIRDOMElement er = domUtil.getChildFieldObject(e, "Results");
    if (er != null) {
      
    }
    
    MIRDOMElement ee = domUtil.getChildFieldObject(e, "Errors");
    if (ee != null) {
    }
    
  }

  public int getCategory() {
    return category;
  }

  public void setCategory(int category) {
    this.category = category;
  }
}
