/*
 * Curve name detail item for lines; its parse only delegates to CurveNameReferenceItemDetail.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LineNameReferenceDetailItem extends CurveNameReferenceItemDetail {

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);
    
  }

}
