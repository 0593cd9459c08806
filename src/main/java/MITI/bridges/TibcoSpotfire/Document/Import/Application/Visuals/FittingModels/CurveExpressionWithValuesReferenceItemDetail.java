/*
 * Reference detail item for a curve expression with values; its parse only delegates to
 * ReferenceDetailItem.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CurveExpressionWithValuesReferenceItemDetail extends ReferenceDetailItem {

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);
    
  }

}
